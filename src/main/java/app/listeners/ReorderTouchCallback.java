package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.draridex.ReorderActivity;
import com.bratelor.draridex.ReorderFavouritesActivity;
import com.bratelor.draridex.ReorderSharedActivity;

import java.util.Collections;

public final class ReorderTouchCallback extends T0.u_2 {
    public final int mode;
    public final i.j reorderHost;

    public ReorderTouchCallback(i.j extendedHost, int mode) {
        super(51, 0);

        this.mode = mode;
        this.reorderHost = extendedHost;
    }

    private final void onSwipedItems(T0.f0_2 holder, int direction) {}

    private final void onSwipedFavourites(T0.f0_2 holder, int direction) {}

    private final void onSwipedShared(T0.f0_2 holder, int direction) {}

    @Override
    public final void f(RecyclerView recyclerView, T0.f0_2 holder, boolean isDragging) {
        switch (mode) {
            case 0: {
                View itemView = holder.a;
                if (isDragging) {
                    int top = itemView.getTop();
                    int bottom = holder.a.getBottom();
                    int height = recyclerView.getHeight();
                    int scrollDistance = top < 20 ? -20 : (bottom > height - 20 ? 20 : 0);
                    if (scrollDistance != 0) {
                        recyclerView.scrollBy(0, scrollDistance);
                    }
                }

                return;
            }

            case 1: {
                View itemView = holder.a;
                if (isDragging) {
                    int top = itemView.getTop();
                    int bottom = holder.a.getBottom();
                    int height = recyclerView.getHeight();
                    int scrollDistance = top < 20 ? -20 : (bottom > height - 20 ? 20 : 0);
                    if (scrollDistance != 0) {
                        recyclerView.scrollBy(0, scrollDistance);
                    }
                }

                return;
            }

            default: {
                View itemView = holder.a;
                if (isDragging) {
                    int top = itemView.getTop();
                    int bottom = holder.a.getBottom();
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
    public final void g(T0.f0_2 holder, T0.f0_2 targetHolder) {
        int oldPosition;
        int newPosition;
        ReorderActivity activity;
        switch (mode) {
            case 0:
                oldPosition = holder.b();
                newPosition = targetHolder.b();
                activity = (ReorderActivity) reorderHost;
                Collections.swap(activity.itemNames, oldPosition, newPosition);
                activity.adapter.a.c(oldPosition, newPosition);
                activity.orderChanged = true;
                activity.s();
                break;

            case 1:
                oldPosition = holder.b();
                newPosition = targetHolder.b();
                ReorderFavouritesActivity activity2 = (ReorderFavouritesActivity) reorderHost;
                Collections.swap(activity2.favouriteNames, oldPosition, newPosition);
                Collections.swap(activity2.favouriteKeys, oldPosition, newPosition);
                activity2.adapter.a.c(oldPosition, newPosition);
                activity2.orderChanged = true;
                activity2.s();
                break;

            default:
                oldPosition = holder.b();
                newPosition = targetHolder.b();
                ReorderSharedActivity activity3 = (ReorderSharedActivity) reorderHost;
                Collections.swap(activity3.names, oldPosition, newPosition);
                activity3.adapter.a.c(oldPosition, newPosition);
                activity3.orderChanged = true;
                activity3.s();
        }
    }

    @Override
    public final void h(T0.f0_2 holder, int direction) {
        int mode = this.mode;
    }
}
