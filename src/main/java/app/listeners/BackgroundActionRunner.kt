/*
 * Writes a loaded bitmap to the app's private "Draridex_Images" folder as an item's JPEG image,
 * records the new file name in a database, deletes the replaced file once nothing refers to it,
 * and then resets the list screen. The action code picks one of three fragment types and the
 * database it holds, and target and payload are cast to match, so a code paired with the wrong
 * target throws ClassCastException. Each branch runs the same order: write the file, read the old
 * name, update the row, collect every stored name, then clean up. run() touches views and shows a
 * Toast, so it has to run on the main thread.
 */
package app.listeners

import android.graphics.Bitmap
import android.widget.Toast
import com.bratelor.draridex.HomeActivity

/**
 * Runs one of several deferred actions, selected by [action], on [target] with [payload].
 */
class BackgroundActionRunner(
    private val action: Int,
    private val target: Any,
    private val payload: Any?,
) : Runnable {
    override fun run() {
        // Holds the previous image name. It stays null when the lookup finds no row, and when
        // several rows match, the last row's value wins.
        var savedImage: String? = null
        when (action) {
            0 -> { // stores the loaded bitmap as the item's image
                // Action 0 works against itemDatabase with selectedListName and selectedItemName
                // as the key.
                val b = target as ShoppingListFragment2
                val resource = payload as Bitmap?
            with(b) {
                // A null bitmap leaves run() at once, with no file written and no view or database
                // changed.
                if (resource == null) return
                // The millisecond suffix keeps names unique per save, so "Groceries" and "Milk"
                // give "Groceries_Milk_<millis>.jpg" and never overwrite the old file.
                val filename = "${selectedListName}_${selectedItemName}_${System.currentTimeMillis()}.jpg"
                val saveDir = java.io.File(context.filesDir, "Draridex_Images").apply { if (!exists()) mkdirs() }
                val destinationFile = java.io.File(saveDir, filename)
                var isSaved = false
                try {
                    java.io.FileOutputStream(destinationFile).use { out ->
                        isSaved = resource.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out)
                        out.flush()
                    }
                } catch (e: java.io.IOException) {
                    e.printStackTrace()
                }

                if (isSaved) {
                    // The old name must be read before updateImage replaces it, or it would be
                    // lost and its file never removed.
                    val cursor = itemDatabase.getImageName(selectedListName, selectedItemName)
                    while (cursor.moveToNext()) {savedImage = cursor.getString(12)}

                    itemDatabase.updateImage(selectedListName, selectedItemName, filename)
                    val imageList = mutableListOf<String>()
                    // The names are gathered after the update, so the list holds the new name and
                    // every other item's current name.
                    val sqLiteDB = itemDatabase.getAllImages(context)
                    while (sqLiteDB.moveToNext()) imageList.add(sqLiteDB.getString(12))
                    sqLiteDB.close()

                    // the previous image file goes only if no other item still uses it
                    if (savedImage != null) {
                        // The old file is deleted only when no row still lists that name, so an
                        // image shared by several items survives until its last user changes.
                        if (!imageList.contains(savedImage)) {
                            val file = java.io.File(saveDir, savedImage!!)
                            if (file.exists()) file.delete()
                        }
                    }

                    // These steps re-enable taps, stop the refresh spinner and redraw the changed
                    // row at selectedPosition.
                    itemList.isClickable = true
                    refreshLayout.isRefreshing = false
                    itemAdapter.notifyItemChanged(selectedPosition)
                    // An action is counted only when the settings value differs from
                    // "yesLifetimePurchased" and the host is a HomeActivity.
                    if (settings.isLifetimePurchased != "yesLifetimePurchased" && host is HomeActivity) {
                        (host as HomeActivity).adCounter.recordAction()
                    }
                } else {
                    // A failed write only shows the message, so the database row keeps its old
                    // image.
                    Toast.makeText(context, getString(2131951921), Toast.LENGTH_SHORT).show()
                }
            }

            }
            1 -> { // stores the loaded bitmap as the item's image
                // Action 1 does the same work against shoppingDB, keyed by listKey and
                // selectedItemName.
                val b = target as ListFragment
                val resource = payload as Bitmap?
            with(b) {
                if (resource == null) return
                val filename = "${listKey}_${selectedItemName}_${System.currentTimeMillis()}.jpg"
                val saveDir = java.io.File(context.filesDir, "Draridex_Images").apply { if (!exists()) mkdirs() }
                val destinationFile = java.io.File(saveDir, filename)
                var isSaved = false
                try {
                    java.io.FileOutputStream(destinationFile).use { out ->
                        isSaved = resource.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out)
                        out.flush()
                    }
                } catch (e: java.io.IOException) {
                    e.printStackTrace()
                }

                if (isSaved) {
                    // When either key is null, the JPEG is still written but no row points to it
                    // and no old file is removed. The view reset below still runs.
                    if (listKey != null && selectedItemName != null){
                        val cursor = shoppingDB.getImageName(listKey!!, selectedItemName!!)
                        while (cursor.moveToNext()) {savedImage = cursor.getString(12)}

                        shoppingDB.updateImage(listKey, selectedItemName, filename)
                        val imageList = mutableListOf<String>()
                        val sqLiteDB = shoppingDB.getAllImages(context)
                        while (sqLiteDB.moveToNext()) imageList.add(sqLiteDB.getString(12))
                        sqLiteDB.close()

                        // the previous image file goes only if no other item still uses it
                        if (savedImage != null) {
                            if (!imageList.contains(savedImage)) {
                                val file = java.io.File(saveDir, savedImage!!)
                                if (file.exists()) file.delete()
                            }
                        }
                    }

                    recyclerView.isClickable = true
                    refreshLayout.isRefreshing = false
                    itemAdapter.refreshItem(selectedPosition)
                    // The check reads u.isLifetimePurchased here instead of settings.
                    if (u.isLifetimePurchased != "yesLifetimePurchased" && host is HomeActivity) {
                        (host as HomeActivity).adCounter.recordAction()
                    }
                } else {
                    Toast.makeText(context, getString(2131951921), Toast.LENGTH_SHORT).show()
                }

            }

            }
            2 -> { // stores the loaded bitmap as the item's image
                // Action 2 applies the same flow to an invoice item, keyed by invoiceId and
                // itemTitle in db.
                val c = target as InvoiceItemsFragment
                val resource = payload as Bitmap?
            with(c) {
                if (resource == null) return
                val filename = "${invoiceId}_${itemTitle}_${System.currentTimeMillis()}.jpg"
                val saveDir = java.io.File(context.filesDir, "Draridex_Images").apply { if (!exists()) mkdirs() }
                val destinationFile = java.io.File(saveDir, filename)
                var isSaved = false
                try {
                    java.io.FileOutputStream(destinationFile).use { out ->
                        isSaved = resource.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out)
                        out.flush()
                    }
                } catch (e: java.io.IOException) {
                    e.printStackTrace()
                }

                if (isSaved) {
                    // A null invoiceId or itemTitle skips only the database and cleanup steps, as
                    // in action 1.
                    if (invoiceId != null && itemTitle != null){
                        val cursor = db.queryImage(invoiceId!!, itemTitle!!)
                        while (cursor.moveToNext()) {savedImage = cursor.getString(12)}

                        db.updateImageName(invoiceId, itemTitle, filename)
                        val imageList = mutableListOf<String>()
                        val sqLiteDB = db.getAllImages(context)
                        while (sqLiteDB.moveToNext()) imageList.add(sqLiteDB.getString(12))
                        sqLiteDB.close()

                        // the previous image file goes only if no other item still uses it
                        if (savedImage != null) {
                            if (!imageList.contains(savedImage)) {
                                val file = java.io.File(saveDir, savedImage!!)
                                if (file.exists()) file.delete()
                            }
                        }
                    }

                    recyclerView.isClickable = true
                    swipeRefresh.isRefreshing = false
                    // The row to redraw comes from scrollIndex rather than a selected position.
                    itemsAdapter.refreshItem(scrollIndex)
                    if (settings.isLifetimePurchased != "yesLifetimePurchased" && host is HomeActivity) {
                        (host as HomeActivity).adCounter.recordAction()
                    }
                } else {
                    Toast.makeText(context, getString(2131951921), Toast.LENGTH_SHORT).show()
                }

            }

            }
        }
    }
}
