package net.renravel.copperbucketmod.events;

import net.renravel.copperbucketmod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Handles right-clicking on blocks with modded items.
 *
 * Right-clicking Powder Snow with a Cream Bucket removes the Powder Snow and
 * converts the Cream Bucket into an Ice Cream Bucket.
 *
 * The PlayerInteractEvent.RightClickBlock event is cancelled when the interaction
 * is handled, so no other right-click behavior runs for that click.
 */
@EventBusSubscriber(modid = "copperbucketmod")
public class ModBlockInteractionHandler {

    @SubscribeEvent
    public static void onBlockInteract(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        ItemStack heldItem = player.getItemInHand(hand);

        // Check for Powder Snow + Cream Bucket -> Ice Cream Bucket
        if (heldItem.is(ModItems.CREAM_BUCKET.get()) && level.getBlockState(pos).is(Blocks.POWDER_SNOW)) {
            // Play sound effects
            level.playSound(null, pos, SoundEvents.SNOW_BREAK, SoundSource.PLAYERS, 1.0F, 1.0F);
            level.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_HIT, SoundSource.PLAYERS, 0.8F, 1.3F);
            
            ItemStack iceCreamBucket = new ItemStack(ModItems.ICE_CREAM_BUCKET.get());
            
            // The block and inventory change only on the server. The client still plays the sounds
            // and cancels, so both sides treat the click as used.
            if (!level.isClientSide()) {
                // Remove the powder snow block
                level.removeBlock(pos, false);
                
                // Replace held item
                heldItem.shrink(1);
                // Cream buckets stack to 1 through foodProps, so the stack normally empties and
                // the ice cream takes its place in the hand. A larger stack sends it to the
                // inventory instead, or to the ground when the inventory is full.
                if (heldItem.isEmpty()) {
                    player.setItemInHand(hand, iceCreamBucket);
                } else {
                    if (!player.getInventory().add(iceCreamBucket)) {
                        player.drop(iceCreamBucket, false);
                    }
                }
            }
            
            // Cancel the event and report the interaction as successful
            event.setCanceled(true);
            // This is cancelled on both sides. Otherwise the cream bucket, being food, would also
            // go on to its normal use.
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }
}
