// A stand-in for Minecraft, not the game.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;

public class LivingEntity {
    private final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();

    /**
     * Always replaces and succeeds; Minecraft may merge or refuse.
     */
    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean removeAllEffects() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }
}
