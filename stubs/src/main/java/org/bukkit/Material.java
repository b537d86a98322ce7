// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material { FIREWORK_CHARGE, MAGMA_CREAM }
