/*
 * A fixed point with a direction that builds up over time. The constructor stores the unit vector
 * of (dx, dy), and each later addition adds another vector onto it, so after any addition dirX and
 * dirY hold a sum rather than a unit vector.
 */
package com.evrimex.colors.oppo.engine;

public final class DirectedPoint {
    public final float x;
    public final float y;
    public float dirX = 0.0f;
    public float dirY = 0.0f;
    // Set when a direction exactly cancels the accumulated one; the sum is then turned by a quarter instead.
    public boolean flipped = false;

    public DirectedPoint(float x, float y, float dx, float dy) {
        this.x = x;
        this.y = y;
        double length = Math.sqrt(dx * dx + dy * dy);
        // A zero-length (dx, dy) leaves the direction at (0, 0).
        if (length != 0.0) {
            this.dirX = (float)((double)dx / length);
            this.dirY = (float)((double)dy / length);
        }
    }

    /**
     * Adds the unit vector pointing from this point toward (px, py); if (px, py) is the point
     * itself, the added vector is (0, 0). Example: at (0, 0) with direction (1, 0), addPoint(-3,
     * 0) gives (-1, 0), which is exactly opposite, so flipped is set and the direction becomes
     * (-0, -1).
     */
    public final void addPoint(float px, float py) {
        float dx = px - this.x;
        float dy = py - this.y;
        double length = Math.sqrt(dx * dx + dy * dy);
        if (length != 0.0) {
            dx = (float)((double)dx / length);
            dy = (float)((double)dy / length);
        }
        float currentX = this.dirX;
        // Float equality is exact, so only a precisely opposite vector takes this path; a nearly
        // opposite one is summed normally and can leave a sum close to zero.
        if (dx == -currentX && dy == -this.dirY) {
            this.flipped = true;
            this.dirX = -dy;
            this.dirY = dx;
            return;
        }
        this.dirX = currentX + dx;
        this.dirY += dy;
    }

    /**
     * Adds the other point's stored direction as it is, and that direction may already be longer
     * than one after its own additions.
     */
    public final void addDirection(DirectedPoint other) {
        if (other.dirX == -this.dirX && other.dirY == -this.dirY) {
            this.flipped = true;
            this.dirX = -other.dirY;
            this.dirY = other.dirX;
            return;
        }
        this.dirX += other.dirX;
        this.dirY += other.dirY;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("(");
        stringBuilder.append(this.x);
        stringBuilder.append(",");
        stringBuilder.append(this.y);
        stringBuilder.append(" ");
        stringBuilder.append(this.dirX);
        stringBuilder.append(",");
        return stringBuilder.append(this.dirY).append(")").toString();
    }
}
