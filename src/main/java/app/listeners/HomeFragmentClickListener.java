package app.listeners;

import android.view.View;

import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.R;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final ShoppingListFragment fragment;


    public HomeFragmentClickListener(ShoppingListFragment fragment, int action) {
        this.action =  action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        //Handle the click action when user clicks on the add category button
        switch (action) {

            //Handle the click action when the price summary is clicked
            case 0: {
                if (fragment.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    fragment.statsHelper.showIconPicker(fragment.itemAdapter, "none");
                }

                //Check if user list has exceeded the limit
                else {
                    if (fragment.categories.size() >= 4) {
                        if (fragment.activity!= null && fragment.context!= null) {
                            fragment.summaryCalculator.showInfo(fragment.getString(R.string.list_limit_reached), fragment.getString(R.string.list_limit_message));
                        }
                    }

                    //User has not exceeded list limit and can performance analytics
                    else {
                        fragment.statsHelper.showIconPicker(fragment.itemAdapter, "none");
                    }
                }
                break;
            }

            case 1: {
                //Dismiss Delete dialog
                fragment.deleteDialog.dismiss();

                //Dismiss refresh layout
                fragment.refreshLayout.setRefreshing(false);


                //Handle option dialog visibility for edit and delete actions
                ShoppingListFragment.showOptionsDialog(fragment, fragment.selectedCategory);
                break;
            }

            //Go to category list fragment
            case 2: {
                androidx.fragment.app.FragmentManager fragmentManager = fragment.activity.getSupportFragmentManager();

                androidx.fragment.app.FragmentTransaction trans = fragmentManager.beginTransaction();
                //Customize the fragment transitioning animations
                trans.setCustomAnimations(
                        R.anim.slide_in_right_bounce,
                        R.anim.slide_out_left_smooth
                );

                //Show the category list fragment
                trans.replace(R.id.framelayout_container, new CategoryListFragment());

                trans.commit();

                androidx.appcompat.app.AppCompatActivity activity = fragment.activity;
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).navigationView.getMenu().getItem(1).setChecked(true);
                }
                break;
            }

            //Show performance stats, budget and expense analytics card
            case 3: {
                fragment.statsHelper.showIconPicker(fragment.itemAdapter, "none");
                break;
            }
            //Open the drawer for nav view
            default: ((HomeActivity) fragment.requireActivity()).drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
        }
    }
}
