package app.data;

import android.content.Context;

import com.bratelor.draridex.Database.UserSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import database.DatabaseHelper;

// What the backup/restore steps share: the screen, its dialog, the text-size setting, the local database,
// the meal-plan days, and the signed-in user's cloud nodes the backup clears before it uploads: users/<uid>/lists
// ("List deletion successful", MultiCallback 23), users/<uid>/notes ("Note deletion successful", 24) and settings.
public final class DialogContext {
    public Object context;
    public Object dialog;
    public Object settings;
    public Object database;
    public Object helper;
    public Object names;
    public Object headings;
    public Object days;
    public Object databaseRef;
    public Object firestoreItems;
    public Object firestoreCategories;
    public Object firestoreSettings;

    public DialogContext(Context context) {
        this.context = context;
        UserSettings userSettings = new UserSettings();
        userSettings.customTextSize = context.getSharedPreferences("preferences", 0).getString("customTextSize", "textMedium");
        this.settings = userSettings;
        this.database = DatabaseHelper.getInstance(context);
        this.helper = this.database;
        this.days = new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            DatabaseReference userReference = FirebaseDatabase.getInstance().getReference("users").child(user.getUid());
            this.databaseRef = userReference;
            this.firestoreItems = userReference.child("lists");
            this.firestoreCategories = userReference.child("notes");
            this.firestoreSettings = userReference.child("settings");
        }
    }
}
