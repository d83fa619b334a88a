/*
 * Shows a list in a RecyclerView with pull-to-refresh and loads display and purchase settings from
 * the private "preferences" file. It sets up the host activity's toolbar and menu, and opens the
 * system save-file picker so the user can choose where an exported PDF goes. onCreateView fills
 * the context, activity, database, dialogs, settings and adapter fields. onViewCreated and
 * launchCreateDocument later read them, so they depend on onCreateView having run first. The
 * picker result goes to ExportResultCallback through a launcher registered when the fragment is
 * constructed. The database helper is closed in onDestroy.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.R;

import app.draridex.lists.ListAdapter;
import app.callbacks.CallbackAdapter;
import database.DatabaseHelper;
import app.home.HomeState;

public class PdfExportFragment extends Fragment {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public UserSettings userSettings;
    public HomeState dialogs;
    public Context context;
    public AppCompatActivity activity;
    public DatabaseHelper database;
    public ListAdapter listAdapter;
    /**
     * Registered in a field initialiser because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. Results are handed to ExportResultCallback with code
     * 3.
     */
    public final ActivityResultLauncher createDocumentLauncher =
            (ActivityResultLauncher) registerForActivityResult( new ActivityResultContracts.StartActivityForResult(),
                    new ExportResultCallback(this, 3));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(2131558506,viewGroup, false);
        // Each of the fields set here is used again in later lifecycle methods and listeners.
        this.context = getContext();
        userSettings = new UserSettings();
        activity = (AppCompatActivity) getActivity();
        database = DatabaseHelper.getInstance(context);
        dialogs = new HomeState(context, activity);

        // Initialise RecyclerView
        recyclerView = view.findViewById(R.id.categoriesRecyclerview);
        // Without a context, the settings are not loaded and only an error is logged. The adapter
        // is still built with the unfilled UserSettings.
        if (context != null) {
            SharedPreferences userPrefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            // Each getString default applies only when its key has never been written. For
            // example, a fresh install gets "textMedium" and "yesAsk".
            userSettings.customTextSize = userPrefs.getString("customTextSize", "textMedium");
            userSettings.isSuggestionDisabled=userPrefs.getString("isSuggestionDisabled", "noSuggestionNotDisabled");
            userSettings.isLifetimePurchased=userPrefs.getString("isLifetimePurchased", "noLifetimeNotPurchased");
            userSettings.alwaysAskPdfEncoding=userPrefs.getString("alwaysAskPdfEncoding", "yesAsk");
        } else {
            Log.e("Fragment", "Context is null! Cannot continue.");
        }

        // Adapter for recyclerView
        listAdapter = new ListAdapter(context, activity, dialogs, userSettings,this);
        //Behaviour and layout of recyclerView
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        refreshLayout = view.findViewById(R.id.pullToRefresh);
        // CallbackAdapter with code 10 handles the pull-to-refresh gesture.
        refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 10));
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the shared helper obtained through getInstance in onCreateView.
        database.close();
    }

    @Override
    public final void onViewCreated(View itemView, Bundle savedInstanceState) {
        // Requires the hosting activity to be a HomeActivity, because the toolbar and bottom
        // navigation are taken from it.
        Toolbar toolbar = ((HomeActivity) requireActivity()).toolbar;
        toolbar.setTitle(context.getString(2131952059));

        toolbar.setNavigationIcon(2131230923);
        // ShoppingListDismissClickListener with code 0 handles the toolbar's navigation icon.
        toolbar.setNavigationOnClickListener(new ShoppingListDismissClickListener(this, 0));
        ((HomeActivity) requireActivity()).bottomNavigation.setVisibility(View.VISIBLE);
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // Tying the menu provider to the view lifecycle owner removes the menu when this
        // fragment's view is destroyed.
        requireActivity()
                .addMenuProvider(new SettingsMenuCallback(this), getViewLifecycleOwner());
    }

    // Asks the user where to save the exported PDF
    public final void launchCreateDocument() {
        String fileName = getString(2131951724)+"_"+context.getString(2131952059) + "_"+System.currentTimeMillis()+".pdf";
        // CATEGORY_OPENABLE limits the picker to locations that can be opened as a stream, and the
        // MIME type tags the new file as a PDF.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, fileName.replaceAll(" ", "_"));
        // The chosen location comes back to ExportResultCallback, not to this method.
        createDocumentLauncher.launch(intent);
    }
}
