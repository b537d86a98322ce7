// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect {
	private final String effect;

	/**
	 * Only this text is kept, as type, ticks and amplifier separated by spaces, which is not
	 * Bukkit's toString format.
	 */
	public PotionEffect(PotionEffectType type, int ticks, int amplifier) { effect = type + " " + ticks + " " + amplifier; }
	public String toString() { return effect; }
}
