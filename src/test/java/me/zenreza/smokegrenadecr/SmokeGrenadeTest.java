/*
 * Drives the built plugin end to end through the stub server. Each test feeds script lines to
 * Bukkit.main on standard input, captures everything printed, and checks replies, refusals,
 * inventories, timed grenade effects and reload. Every script starts with Alice joining at 0 64 0
 * with all sgcr permissions.
 */
package me.zenreza.smokegrenadecr;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class SmokeGrenadeTest {
	static final String CMD = "Alice /smokegrenade ", NO = "§cAccès Interdit Vous n'avez pas la permission\n";

	/**
	 * Standard output goes to a buffer for the run and is then restored, but standard input stays
	 * pointed at the script. Main returns once the script runs out.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		String alice = "join Alice 0 64 0 sgcr.cmd.Global sgcr.cmd.help sgcr.cmd.info sgcr.cmd.list sgcr.cmd.reload sgcr.cmd.smoke sgcr.cmd.flash sgcr.shoot.smoke sgcr.shoot.flash\n";
		System.setIn(new ByteArrayInputStream((alice + String.join("\n", lines)).getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"target/classes"});
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	static void has(String out, String part) {
		assertTrue(out, out.contains(part));
	}

	@Test
	public void enable() throws Exception {
		// The data folder is the plugin name beside target/classes, so deleting the file checks
		// that enabling writes it again.
		File config = new File("target/SmokeGrenadeCR/config.yml");
		config.delete();
		assertEquals("SmokeGrenade Started\n[Alice] Error please use /smokegrenade Help\nSmokeGrenade closed\n", run(CMD));
		assertTrue(config.exists());
	}

	@Test
	public void replies() throws Exception {
		String out = run(CMD + "HELP", CMD + "info", CMD + "list", CMD + "help info", "console /smokegrenade help");
		has(out, "reload the plugins\n[Alice] §9Plugins");
		has(out, "§fSmoke, Flash\nSmoke");
		assertEquals(10, out.split("\n").length);
	}

	@Test
	public void refusals() throws Exception {
		// Dan may take a smoke grenade but not throw it, so all four stay.
		has(run("join Bob 0 0 0", "join Dan 0 0 0 sgcr.cmd.Global sgcr.cmd.smoke", "Bob /smokegrenade help", "Dan /smokegrenade info", "Dan /smokegrenade smoke", "Dan use",
				"wait 100", "Dan inv"), "[Bob] " + NO + "[Dan] " + NO + "[Dan] smoke Grenade Ajouté\n[Dan] " + NO + "4 FIREWORK_CHARGE §eSmoke Grenade\nSmoke");
	}

	@Test
	public void smoke() throws Exception {
		// Bob is exactly 10 off on each axis from the grenade and is hit. Carl is 11 off on x and
		// is not. The inventory printed at tick 99 comes before FLAME at tick 100.
		has(run("join Bob 10 74 -10", "join Carl 11 64 0", CMD + "smoke", "Alice use", "wait 99", "Alice inv", "wait 1"), "\n3 FIREWORK_CHARGE §eSmoke Grenade\nFLAME 100 at 0.0 64.0 0.0\n"
				+ "[Alice] BLINDNESS 120 2\n[Alice] NIGHT_VISION 25 15\n[Bob] BLINDNESS 120 2\n[Bob] NIGHT_VISION 25 15\nSmoke");
		// Only the three players remain, so the dropped grenade was removed.
		assertEquals(3, Bukkit.world.entities.size());
	}

	@Test
	public void flash() throws Exception {
		has(run(CMD + "flash", "Alice inv", "Alice use", "wait 100"), "4 MAGMA_CREAM §eFlash Grenade\nFLAME 100 at 0.0 64.0 0.0\n[Alice] BLINDNESS 20 2\n[Alice] NIGHT_VISION 20 15\n[Alice] GLOWING 20 15");
	}

	@Test
	public void reload() throws Exception {
		String out = run(CMD + "smoke", CMD + "reload", "Alice use", "wait 100", "Alice inv");
		has(out, "closed\n[Alice] Plugins Reloaded\nSmokeGrenade Started");
		assertTrue(out.endsWith("[Alice] NIGHT_VISION 25 15\n3 FIREWORK_CHARGE §eSmoke Grenade\nSmokeGrenade closed\n"));
	}
}
