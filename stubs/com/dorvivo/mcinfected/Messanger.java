// Core plugin stand-in.
package com.dorvivo.mcinfected;

public class Messanger {
	public enum Messages { Error__Game__Already_In_A_Game, Error__Game__Requires_Empty_Inventory, Error__Misc__Invalid_Permission }
	public String getMessage(boolean prefix, Messages message, String... args) { return (prefix ? "[McInfected] " : "") + message; }
}
