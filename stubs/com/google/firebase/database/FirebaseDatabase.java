// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served by the registry):
// one JSON-like tree per process (maps with key-ordered children; String, Long, Double and Boolean leaves),
// so data one signed-in user writes can be read by another. Value listeners are told on the main thread,
// as Firebase does, whenever a write touches their path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    // Firebase orders children by key: 32-bit integer keys first (numerically), then strings.
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * Works without FirebaseApp.initializeApp; Firebase's getInstance throws IllegalStateException
     * when no default app exists.
     */
    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    // ---- the tree ----

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map) node).get(key);
        }
        return copy(node);
    }

    void write(List<String> path, Object value) {
        synchronized (this) {
            root = put(root, path, 0, copy(normalize(value)));
        }
        notifyListeners(path);
    }

    void writeChildren(List<String> path, Map<String, Object> children) {
        synchronized (this) {
            for (Map.Entry<String, Object> entry : children.entrySet()) {
                List<String> childPath = new ArrayList<>(path);
                childPath.addAll(DatabaseReference.split(entry.getKey()));
                root = put(root, childPath, 0, copy(normalize(entry.getValue())));
            }
        }
        notifyListeners(path);
    }

    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> map;
        if (node instanceof Map) {
            map = (TreeMap<String, Object>) node;
        } else {
            if (value == null) {
                return node;
            }
            map = new TreeMap<>(KEY_ORDER);
        }
        String key = path.get(index);
        Object child = put(map.get(key), path, index + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    // ---- listeners ----

    void addListener(List<String> path, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(path, listener, once);
        if (!once) {
            synchronized (this) {
                registrations.add(registration);
            }
        }
        deliver(registration);
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration registration = registrations.get(i);
            if (registration.listener == listener && registration.path.equals(path)) {
                registrations.remove(i);
            }
        }
    }

    /**
     * Fires for every write on, above or below a listener's path, even when its data is unchanged;
     * Firebase raises a value event only when the value at that location actually changes.
     */
    private void notifyListeners(List<String> changed) {
        List<Registration> touched = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (isPrefix(registration.path, changed) || isPrefix(changed, registration.path)) {
                    touched.add(registration);
                }
            }
        }
        for (Registration registration : touched) {
            deliver(registration);
        }
    }

    private void deliver(final Registration registration) {
        final DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(this, registration.path), read(registration.path));
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (registration.once || isRegistered(registration)) {
                    registration.listener.onDataChange(snapshot);
                }
            }
        });
    }

    private synchronized boolean isRegistered(Registration registration) {
        return registrations.contains(registration);
    }

    static void runOnMainThread(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        final boolean once;

        Registration(List<String> path, ValueEventListener listener, boolean once) {
            this.path = new ArrayList<>(path);
            this.listener = listener;
            this.once = once;
        }
    }

    // ---- values ----

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Turns what the app stores (maps, lists, numbers, strings, booleans, plain objects) into tree values.
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        // A Character becomes a one-letter string and an enum its toString; Firebase throws
        // DatabaseException for characters and stores an enum's name().
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.0E18) {
                return (long) d;
            }
            return d;
        }
        // Short, Byte, BigDecimal and any other Number type are all cut to long here; Firebase's
        // mapper throws DatabaseException for numbers other than int, long, float and double.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                map.put((String) entry.getKey(), normalize(entry.getValue()));
            }
        } else if (value instanceof Collection) {
            // Any Collection, sets included, becomes a map keyed 0, 1, 2…; Firebase's mapper
            // accepts only Lists and throws for other collections.
            int i = 0;
            for (Object item : (Collection) value) {
                map.put(String.valueOf(i++), normalize(item));
            }
        } else if (value.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        } else {
            // @Exclude and @PropertyName are not honored when reading fields and getters, unlike
            // Firebase's mapper.
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    try {
                        map.put(field.getName(), normalize(field.get(value)));
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                if (method.getParameterTypes().length == 0 && !Modifier.isStatic(method.getModifiers())
                        && !name.equals("getClass") && (name.startsWith("get") && name.length() > 3 || name.startsWith("is") && name.length() > 2)) {
                    String property = name.startsWith("get") ? name.substring(3) : name.substring(2);
                    property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
                    try {
                        map.put(property, normalize(method.invoke(value)));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        map.values().removeIf(v -> v == null);
        return map.isEmpty() ? null : map;
    }

    static Object copy(Object node) {
        if (node instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
                map.put(entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        return node;
    }
}
