// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database, not served by the registry):
// an immutable copy of one location of FirebaseDatabase's in-process tree.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : DatabaseReference.split(path)) {
            node = node instanceof Map ? ((Map) node).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), node);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map) value).isEmpty();
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    /**
     * Array-like maps (keys 0, 1, 2…) come back as maps here; Firebase's getValue returns them as
     * a List.
     */
    public Object getValue() {
        return plain(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return (T) convert(value, valueType);
    }

    private static Object plain(Object node) {
        if (node instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        return node;
    }

    private static Object convert(Object node, Class<?> type) {
        if (node == null) {
            return null;
        }
        if (type == Object.class || Map.class.isAssignableFrom(type) && node instanceof Map) {
            return plain(node);
        }
        if (type == String.class) {
            if (node instanceof String) {
                return node;
            }
            throw failed(node, type);
        }
        if (type == Boolean.class || type == boolean.class) {
            if (node instanceof Boolean) {
                return node;
            }
            throw failed(node, type);
        }
        if (node instanceof Number) {
            Number number = (Number) node;
            if (type == Long.class || type == long.class) {
                return number.longValue();
            }
            if (type == Integer.class || type == int.class) {
                // A value beyond the int range wraps silently, where Firebase throws
                // DatabaseException.
                return number.intValue();
            }
            if (type == Double.class || type == double.class) {
                return number.doubleValue();
            }
            if (type == Float.class || type == float.class) {
                return number.floatValue();
            }
            throw failed(node, type);
        }
        if (node instanceof Map) {
            try {
                Object bean = type.getDeclaredConstructor().newInstance();
                Map<String, Object> map = (Map<String, Object>) node;
                // @PropertyName and @Exclude are not read, unlike Firebase's class mapper, which
                // honors them when filling a bean.
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && map.containsKey(field.getName())) {
                        field.set(bean, convert(map.get(field.getName()), field.getType()));
                    }
                }
                for (Method method : type.getMethods()) {
                    String name = method.getName();
                    if (name.startsWith("set") && name.length() > 3 && method.getParameterTypes().length == 1) {
                        String property = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                        if (map.containsKey(property)) {
                            method.invoke(bean, convert(map.get(property), method.getParameterTypes()[0]));
                        }
                    }
                }
                return bean;
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
            }
        }
        throw failed(node, type);
    }

    private static DatabaseException failed(Object node, Class<?> type) {
        return new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + type.getSimpleName());
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + plain(value) + " }";
    }
}
