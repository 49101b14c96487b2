// Stand-in for Firebase Realtime Database's DataSnapshot: the value at one location, read as plain values or converted to the app's classes.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    /** A String, Long, Double, Boolean, List or Map<String, Object>; null where nothing is stored. */
    public Object getValue() {
        return plain(node);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(node, valueType);
    }

    /** Converts to the type argument that the indicator's subclass gives GenericTypeIndicator. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        Class<?> subclass = typeIndicator.getClass();
        while (subclass.getSuperclass() != GenericTypeIndicator.class) {
            subclass = subclass.getSuperclass();
        }
        Type superType = subclass.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new DatabaseException(subclass.getName() + " does not give GenericTypeIndicator a type argument");
        }
        return (T) convert(node, ((ParameterizedType) superType).getActualTypeArguments()[0]);
    }

    public DataSnapshot child(String path) {
        DataSnapshot snapshot = this;
        // The path is not validated, whereas the SDK's child throws a DatabaseException for
        // segments with characters such as '.', '#', '$', '[' or ']'.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                snapshot = new DataSnapshot(segment, FirebaseDatabase.children(snapshot.node).get(segment));
            }
        }
        return snapshot;
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public long getChildrenCount() {
        return FirebaseDatabase.children(node).size();
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> entry : FirebaseDatabase.children(node).entrySet()) {
            children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + plain(node) + " }";
    }

    // Writing: values become tree nodes.

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return number((Number) value);
        }
        // Characters are stored as strings here, whereas the SDK throws for a Character value and
        // asks for a String.
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        TreeMap<String, Object> map = FirebaseDatabase.newMap();
        if (value instanceof Map) {
            // Non-string map keys are turned into strings here, whereas the SDK throws for maps
            // whose keys are not strings.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(map, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object element : (Collection<?>) value) {
                put(map, String.valueOf(index++), element);
            }
        } else {
            // A plain object: its public getters (getX, isX) and public fields, getters first.
            try {
                // An array lands here, has no qualifying getters or public fields and so stores
                // nothing, whereas the SDK rejects arrays; annotations such as @Exclude and
                // @PropertyName are not read here or in toObject, unlike the SDK's class mapper.
                for (Method method : value.getClass().getMethods()) {
                    String property = getterProperty(method);
                    if (property != null) {
                        put(map, property, method.invoke(value));
                    }
                }
                for (Field field : value.getClass().getFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !map.containsKey(field.getName())) {
                        put(map, field.getName(), field.get(value));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not read the properties of " + value.getClass().getName(), e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void put(TreeMap<String, Object> map, String key, Object value) {
        Object node = toTree(value);
        if (node != null) {
            map.put(key, node);
        }
    }

    private static String getterProperty(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0 || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        Class<?> type = method.getReturnType();
        String property;
        if (name.startsWith("get") && name.length() > 3 && type != void.class) {
            property = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2 && (type == boolean.class || type == Boolean.class)) {
            property = name.substring(2);
        } else {
            return null;
        }
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    /** Whole numbers are stored as Long, others as Double, as they read back from JSON. */
    static Object number(Number value) {
        if (value instanceof Double || value instanceof Float) {
            double d = value.doubleValue();
            boolean whole = d == Math.rint(d) && Math.abs(d) < 9.0e15;
            return whole ? (Object) (long) d : (Object) d;
        }
        return value.longValue();
    }

    // Reading: tree nodes become plain values or the app's classes.

    /** A map whose keys are all indexes, more than half of them used, reads as a list. */
    private static List<Object> asList(Object node) {
        Map<String, Object> map = FirebaseDatabase.children(node);
        if (map.isEmpty()) {
            return null;
        }
        int max = -1;
        for (String key : map.keySet()) {
            Integer index = FirebaseDatabase.integerKey(key);
            if (index == null || index < 0) {
                return null;
            }
            max = Math.max(max, index);
        }
        if (max >= 2 * map.size()) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i <= max; i++) {
            list.add(map.get(String.valueOf(i)));
        }
        return list;
    }

    private static Object plain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        List<Object> list = asList(node);
        if (list != null) {
            List<Object> values = new ArrayList<>();
            for (Object element : list) {
                values.add(plain(element));
            }
            return values;
        }
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : FirebaseDatabase.children(node).entrySet()) {
            values.put(entry.getKey(), plain(entry.getValue()));
        }
        return values;
    }

    private static Object convert(Object node, Type type) {
        // A wildcard is read as its upper bound, whereas the SDK's mapper rejects wildcard types.
        if (type instanceof WildcardType) {
            return convert(node, ((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof Class) {
            return convertToClass(node, (Class<?>) type);
        }
        if (!(type instanceof ParameterizedType)) {
            throw new DatabaseException("Can't convert to type " + type);
        }
        Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
        Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
        if (node == null) {
            return null;
        }
        if (Map.class.isAssignableFrom(raw) && raw.isAssignableFrom(HashMap.class)) {
            if (!(node instanceof Map)) {
                throw failure(node, raw);
            }
            Map<String, Object> values = new HashMap<>();
            // The key type argument is not checked, whereas the SDK accepts only maps with String
            // keys.
            for (Map.Entry<String, Object> entry : FirebaseDatabase.children(node).entrySet()) {
                values.put(entry.getKey(), convert(entry.getValue(), arguments[1]));
            }
            return values;
        }
        if (raw.isAssignableFrom(ArrayList.class)) {
            List<Object> list = asList(node);
            if (list == null) {
                throw failure(node, raw);
            }
            List<Object> values = new ArrayList<>();
            for (Object element : list) {
                values.add(convert(element, arguments[0]));
            }
            return values;
        }
        return convertToClass(node, raw);
    }

    private static Object convertToClass(Object node, Class<?> type) {
        if (node == null) {
            return null;
        }
        if (type == Object.class) {
            return plain(node);
        }
        if (type == String.class || type == Boolean.class || type == boolean.class) {
            if (!(type == String.class ? node instanceof String : node instanceof Boolean)) {
                throw failure(node, type);
            }
            return node;
        }
        if (type == Integer.class || type == int.class || type == Long.class || type == long.class) {
            boolean isInt = type == Integer.class || type == int.class;
            // A stored Double is refused for int and long here, whereas the SDK truncates any
            // in-range number to the integer type.
            if (!(node instanceof Long) || (isInt && (Long) node != ((Long) node).intValue())) {
                throw failure(node, type);
            }
            return isInt ? (Object) ((Long) node).intValue() : node;
        }
        if (type == Double.class || type == double.class || type == Float.class || type == float.class) {
            if (!(node instanceof Number)) {
                throw failure(node, type);
            }
            boolean isDouble = type == Double.class || type == double.class;
            return isDouble ? (Object) ((Number) node).doubleValue() : (Object) ((Number) node).floatValue();
        }
        if (type.isEnum()) {
            for (Object constant : type.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(node)) {
                    return constant;
                }
            }
            throw failure(node, type);
        }
        if (Map.class.isAssignableFrom(type) || Collection.class.isAssignableFrom(type)) {
            Object value = plain(node);
            if (!type.isInstance(value)) {
                throw failure(node, type);
            }
            return value;
        }
        if (!(node instanceof Map)) {
            throw failure(node, type);
        }
        return toObject(FirebaseDatabase.children(node), type);
    }

    /** Makes the object with its no-argument constructor, then sets each stored property through its setter or its field. */
    private static Object toObject(Map<String, Object> properties, Class<?> type) {
        Object object;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not create an instance of " + type.getName(), e);
        }
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            String name = entry.getKey();
            try {
                Method setter = setter(type, name);
                if (setter != null) {
                    setter.invoke(object, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = field(type, name);
                // A stored key with no setter or field is skipped silently, whereas the SDK logs a
                // warning for it.
                if (field != null) {
                    field.setAccessible(true);
                    field.set(object, convert(entry.getValue(), field.getGenericType()));
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not set " + name + " on " + type.getName(), e);
            }
        }
        return object;
    }

    /** setName, or setX for a property stored as isX. */
    private static Method setter(Class<?> type, String name) {
        String capitalized = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        String bare = name.length() > 2 && name.startsWith("is") && Character.isUpperCase(name.charAt(2)) ? name.substring(2) : null;
        for (Method method : type.getMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1
                    && (method.getName().equals("set" + capitalized) || bare != null && method.getName().equals("set" + bare))) {
                return method;
            }
        }
        return null;
    }

    /** The instance field of that name, public or not, in the class or a superclass. */
    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                return Modifier.isStatic(field.getModifiers()) ? null : field;
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            }
        }
        return null;
    }

    private static DatabaseException failure(Object node, Class<?> type) {
        return new DatabaseException("Failed to convert a value of type " + node.getClass().getName() + " to " + type.getName());
    }
}
