// A stand-in for Minecraft, not the game.
package net.minecraft.world.item.component;

import net.minecraft.world.item.ItemUseAnimation;

/** The consumable component, which is its own builder; the stand-in plays no consume sound. */
public class Consumable {
    private ItemUseAnimation animation = ItemUseAnimation.EAT;

    public static Consumable builder() {
        return new Consumable();
    }

    public Consumable animation(ItemUseAnimation animation) {
        this.animation = animation;
        return this;
    }

    public ItemUseAnimation animation() {
        return animation;
    }

    public Consumable sound(String sound) {
        return this;
    }

    public Consumable build() {
        return this;
    }
}
