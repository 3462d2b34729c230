// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    /**
     * Each pose here is only three scale factors, whereas Minecraft's poses hold pose and normal
     * matrices.
     */
    private final Deque<float[]> poses = new ArrayDeque<>();
    public PoseStack() { poses.push(new float[] {1, 1, 1}); }
    public void m_85836_() { poses.push(poses.peek().clone()); }
    public void m_85849_() { poses.pop(); }

    public void m_85841_(float x, float y, float z) {
        float[] top = poses.peek();
        top[0] *= x;
        top[1] *= y;
        top[2] *= z;
    }

    public boolean m_85851_() { return poses.size() == 1; }
}
