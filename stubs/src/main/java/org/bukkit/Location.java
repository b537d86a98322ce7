// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	public final World world;
	public final double x, y, z;
	private final double[] direction;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		direction = new double[] {-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad)};
	}

	public double[] getDirection() { return direction; }
	/**
	 * Unlike Bukkit's, prints only x y z.
	 */
	public String toString() { return x + " " + y + " " + z; }
}
