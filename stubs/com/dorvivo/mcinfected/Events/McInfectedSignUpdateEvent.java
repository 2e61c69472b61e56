// Core plugin stand-in.
package com.dorvivo.mcinfected.Events;

import com.dorvivo.mcinfected.Lobbys.Lobby;
import org.bukkit.block.Sign;

public class McInfectedSignUpdateEvent extends org.bukkit.event.Event {
	Lobby lobby;
	Sign sign;
	public McInfectedSignUpdateEvent(Lobby lobby, Sign sign) { this.lobby = lobby; this.sign = sign; }
	public Lobby getLobby() { return lobby; }
	public Sign getSign() { return sign; }
}
