/*
 * Handles a long click on a list row by casting the stored activity and view holder to the pair of
 * types picked by mode, reading the row's adapter position and consuming the event. The
 * constructor fixes holder, target and mode. A holder or target that does not match its mode
 * raises ClassCastException, and a null target raises NullPointerException at getClass.
 */
package app.draridex.lists;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ItemLongClickListener implements View.OnLongClickListener
{
   public final int mode;

   public final RecyclerView.ViewHolder holder;
   public final Object target;

   public ItemLongClickListener(RecyclerView.ViewHolder baseViewHolder, AppCompatActivity activity, int type)
   {
      this.mode = type;
      this.holder = baseViewHolder;
      this.target = activity;
   }

   @Override
   public final boolean onLongClick(View view)
   {
      // Mode 0 pairs ActionTarget with ReorderViewHolder2, mode 1 pairs ShopItemMarker with
      // ReorderViewHolder, and any other value pairs NoteItemMarker with ReorderSharedViewHolder.
      switch (mode) {
         case 0 -> {
            ActionTarget actionTarget = (ActionTarget) this.target;

            ReorderViewHolder2 reorderViewHolder2 = (ReorderViewHolder2) this.holder;
            reorderViewHolder2.getAdapterPosition();

            actionTarget.getClass();


         }
         case 1 -> {
            ShopItemMarker shopItemMarker = (ShopItemMarker) this.target;

            ReorderViewHolder reorderViewHolder = (ReorderViewHolder) this.holder;
            reorderViewHolder.getAdapterPosition();

            shopItemMarker.getClass();


         }
         default -> {
            NoteItemMarker noteItemMarker = (NoteItemMarker) this.target;

            ReorderSharedViewHolder reorderSharedViewHolder = (ReorderSharedViewHolder) this.holder;
            reorderSharedViewHolder.getAdapterPosition();

            noteItemMarker.getClass();

         }
      }
      // Returning true marks the long click handled.
      return true;
   }
}
