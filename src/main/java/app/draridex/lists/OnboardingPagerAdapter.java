package app.draridex.lists;

import pager.PagerAdapterBase;

import com.bratelor.draridex.OnboardingActivity;

public final class OnboardingPagerAdapter extends PagerAdapterBase {

    public int[] imageIds, titleIds, descriptionIds;
    public OnboardingActivity activity;
}
