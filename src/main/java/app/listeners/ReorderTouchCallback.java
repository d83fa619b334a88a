/*
 * Drives drag-to-reorder for three list screens, with the mode choosing the host: 0 for
 * ReorderActivity, 1 for ReorderFavouritesActivity, and any other value for ReorderSharedActivity.
 * ItemTouchHelper calls onMove as a dragged row crosses another row. onMove then swaps the two
 * entries in the host's list, notifies the adapter, raises the host's edit flag and refreshes its
 * menu. While a row is held, onChildDraw scrolls the list near its top or bottom edge.
 */
package app.listeners;

import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.draridex.ReorderActivity;
import com.bratelor.draridex.ReorderFavouritesActivity;
import com.bratelor.draridex.ReorderSharedActivity;

import java.util.Collections;

public final class ReorderTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final int mode;
    /**
     * The host is cast in onMove, so its class must match the mode or a ClassCastException is
     * thrown.
     */
    public final AppCompatActivity reorderHost;

    public ReorderTouchCallback(AppCompatActivity extendedHost, int mode) {
        // The second argument holds the swipe directions; 0 means ItemTouchHelper starts no
        // swipes, so only drags reach this callback.
        super(51, 0);

        this.mode = mode;
        this.reorderHost = extendedHost;
    }

    private final void onSwipedItems(RecyclerView.ViewHolder holder, int direction) {}

    private final void onSwipedFavourites(RecyclerView.ViewHolder holder, int direction) {}

    private final void onSwipedShared(RecyclerView.ViewHolder holder, int direction) {}

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder, float dX, float dY, int actionState, boolean isDragging) {
        super.onChildDraw(canvas, recyclerView, holder, dX, dY, actionState, isDragging);
        switch (mode) {
            case 0: {
                View itemView = holder.itemView;
                // The final flag is ItemTouchHelper's isCurrentlyActive, which is true only while
                // the user still holds the row, so scrolling stops once the row is released.
                if (isDragging) {
                    int top = itemView.getTop();
                    int bottom = holder.itemView.getBottom();
                    int height = recyclerView.getHeight();
                    // Example: in a list 1000 px tall, a row whose bottom is 990 exceeds 980 and
                    // gives scrollBy(0, 20), while a row whose top is 10 gives -20. The top test
                    // wins when both edges qualify.
                    int scrollDistance = top < 20 ? -20 : (bottom > height - 20 ? 20 : 0);
                    if (scrollDistance != 0) {
                        recyclerView.scrollBy(0, scrollDistance);
                    }
                }

                return;
            }

            case 1: {
                View itemView = holder.itemView;
                if (isDragging) {
                    int top = itemView.getTop();
                    int bottom = holder.itemView.getBottom();
                    int height = recyclerView.getHeight();
                    int scrollDistance = top < 20 ? -20 : (bottom > height - 20 ? 20 : 0);
                    if (scrollDistance != 0) {
                        recyclerView.scrollBy(0, scrollDistance);
                    }
                }

                return;
            }

            default: {
                View itemView = holder.itemView;
                if (isDragging) {
                    int top = itemView.getTop();
                    int bottom = holder.itemView.getBottom();
                    int height = recyclerView.getHeight();
                    int scrollDistance = top < 20 ? -20 : (bottom > height - 20 ? 20 : 0);
                    if (scrollDistance != 0) {
                        recyclerView.scrollBy(0, scrollDistance);
                    }
                }
            }
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder targetHolder) {
        int oldPosition;
        int newPosition;
        ReorderActivity activity;
        switch (mode) {
            case 0:
                oldPosition = holder.getAdapterPosition();
                newPosition = targetHolder.getAdapterPosition();
                activity = (ReorderActivity) reorderHost;
                // Swapping just two positions is enough because each onMove call covers one step
                // of the drag, so a long drag becomes a chain of swaps.
                Collections.swap(activity.itemNames, oldPosition, newPosition);
                activity.adapter.notifyItemMoved(oldPosition, newPosition);
                activity.showDelete = true;
                // The menu is prepared again so it can reflect the raised flag.
                activity.invalidateOptionsMenu();
                break;

            case 1:
                oldPosition = holder.getAdapterPosition();
                newPosition = targetHolder.getAdapterPosition();
                ReorderFavouritesActivity activity2 = (ReorderFavouritesActivity) reorderHost;
                Collections.swap(activity2.favouriteNames, oldPosition, newPosition);
                // Names and keys are swapped together, so each index keeps a matching name and
                // key.
                Collections.swap(activity2.favouriteKeys, oldPosition, newPosition);
                activity2.adapter.notifyItemMoved(oldPosition, newPosition);
                activity2.editable = true;
                activity2.invalidateOptionsMenu();
                break;

            default:
                oldPosition = holder.getAdapterPosition();
                newPosition = targetHolder.getAdapterPosition();
                ReorderSharedActivity activity3 = (ReorderSharedActivity) reorderHost;
                Collections.swap(activity3.names, oldPosition, newPosition);
                activity3.adapter.notifyItemMoved(oldPosition, newPosition);
                activity3.showDelete = true;
                activity3.invalidateOptionsMenu();
        }
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
        // dragged row at its new position.
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        int mode = this.mode;
    }
}
