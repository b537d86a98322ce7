// Stand-in for Bukkit's PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType { BLINDNESS, NIGHT_VISION, GLOWING }
