package app.common;

// What the meal plan's day rows share with their dialogs (ShopInfoClickListener, AddMealClickListener):
// the screen's context and activity, the settings, the database, the suggestion store and the day names.
public final class ListenerArgs {
    public Object context;
    public Object activity;
    public Object settings;
    public Object database;
    public Object homeState;
    public Object list;

    public ListenerArgs(Object context, Object activity, Object settings, Object database, Object homeState, Object list) {
        this.context = context;
        this.activity = activity;
        this.settings = settings;
        this.database = database;
        this.homeState = homeState;
        this.list = list;
    }
}
