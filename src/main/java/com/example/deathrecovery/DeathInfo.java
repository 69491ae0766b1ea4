/*
 * Holds one captured record: a class_243 position, a dimension string, a wall-clock timestamp
 * taken when the object is built, and a filtered list of class_1799 entries.
 * getRemainingDespawnTimeMs counts down a fixed five-minute window from that timestamp.
 */
package com.example.deathrecovery;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_243;

@Environment(EnvType.CLIENT)
public class DeathInfo {
    private final class_243 position;
    private final String dimension;
    private final long timeOfDeath;
    private final List<class_1799> lostItems;

    public DeathInfo(class_243 position, String dimension, List<class_1799> lostItems) {
        this.position = position;
        this.dimension = dimension;
        this.timeOfDeath = System.currentTimeMillis();
        this.lostItems = new ArrayList<>();
        // Null entries and those whose method_7960 is true are skipped; each kept entry is stored
        // as its method_7972 result, and getLostItems returns this same list.
        for (class_1799 stack : lostItems) {
            if (stack != null && !stack.method_7960()) {
                this.lostItems.add(stack.method_7972());
            }
        }
    }

    public class_243 getPosition() {
        return position;
    }

    public String getDimension() {
        return dimension;
    }

    public long getTimeOfDeath() {
        return timeOfDeath;
    }

    public List<class_1799> getLostItems() {
        return lostItems;
    }

    /**
     * The window is 300000 ms. For example, 120000 ms after construction this returns 180000, and
     * from 300000 ms onward it stays at 0.
     */
    public long getRemainingDespawnTimeMs() {
        long elapsed = System.currentTimeMillis() - timeOfDeath;
        return Math.max(0, (5 * 60 * 1000) - elapsed);
    }
}
