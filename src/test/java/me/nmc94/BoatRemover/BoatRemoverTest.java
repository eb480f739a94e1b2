/*
 * Drives the plugin through the stub server as the console or as a named player, and checks the
 * console output and each world's entity count.
 */
package me.nmc94.BoatRemover;

import static org.junit.Assert.assertEquals;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Test;

/** Tests each command through the stand-in server. */
public class BoatRemoverTest {
	private final StringBuilder heard = new StringBuilder();
	/**
	 * Console messages are appended with no separator, so assertions match exact concatenations.
	 */
	private final Server server = new Server(true, heard::append);

	/**
	 * JUnit builds a new instance for each test, so every test starts with a boat and a pig in
	 * world and one boat in world_nether.
	 */
	public BoatRemoverTest() throws Exception {
		server.run("spawn boat world");
		server.run("spawn pig world");
		server.run("spawn boat world_nether");
	}

	@Test
	public void help() {
		server.run("boatremover");
		assertEquals(0, heard.indexOf(ChatColor.LIGHT_PURPLE + "BoatRemover version 1.0 by nmc94"));
	}

	@Test
	public void refused() {
		server.run("Alex: removeboats");
		assertEquals("Alex: " + ChatColor.RED + "You don't have permission to use this command!{world=2, world_nether=1}", heard + "" + server);
	}

	@Test
	public void granted() {
		server.run("grant Alex boatremover.removeboats");
		server.run("Alex: removeboats");
		// The server prints as its world map with entity counts, so only the pig is left in world.
		assertEquals("Alex: " + ChatColor.GREEN + "[BoatRemover] Successfully removed all boats!{world=1, world_nether=0}", heard + "" + server);
	}

	@Test
	public void console() {
		server.run("removeboats");
		assertEquals("{world=1, world_nether=0}", server.toString());
	}

	@Test
	public void withoutVault() throws Exception {
		BoatRemover.permission = null;
		new Server(false, heard::append).run("boatremover");
		assertEquals("", heard.toString());
	}
}
