package app.draridex.lists;

import T0.f0_2;

import android.view.View;

import i.j;

public final class ItemLongClickListener implements View.OnLongClickListener
{
   public final int mode;

   public final f0_2 holder;
   public final Object target;

   public ItemLongClickListener(f0_2 baseViewHolder, j activity, int type)
   {
      this.mode = type;
      this.holder = baseViewHolder;
      this.target = activity;
   }

   @Override
   public final boolean onLongClick(View view)
   {
      switch (mode) {
         case 0 -> {
            ActionTarget actionTarget = (ActionTarget) this.target;

            ReorderViewHolder2 reorderViewHolder2 = (ReorderViewHolder2) this.holder;
            reorderViewHolder2.b();

            actionTarget.getClass();


         }
         case 1 -> {
            ShopItemMarker shopItemMarker = (ShopItemMarker) this.target;

            ReorderViewHolder reorderViewHolder = (ReorderViewHolder) this.holder;
            reorderViewHolder.b();

            shopItemMarker.getClass();


         }
         default -> {
            NoteItemMarker noteItemMarker = (NoteItemMarker) this.target;

            ReorderSharedViewHolder reorderSharedViewHolder = (ReorderSharedViewHolder) this.holder;
            reorderSharedViewHolder.b();

            noteItemMarker.getClass();

         }
      }
      return true;
   }
}
