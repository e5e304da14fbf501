package com.oblevex.justinmobile.obscured;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Date;

public class ReflectionUtils {
    /**
     * Return the default value for the given datyype class for primitive types.
     * @param clazz a class instance of a primitive datatype
     * @return an object representing the associated boxed primitive, or null for non-primitive types.
     */
    public static Object defaultValueFor(Class clazz) {
        // boolean maps to Boolean.FALSE; byte, short and char get a zero of their own type; every
        // other primitive, including long and double, gets Integer 0.
        if (clazz.isPrimitive()) {
            if (clazz == boolean.class) {
                return Boolean.FALSE;
            }
            if (clazz == byte.class) {
                return (byte) 0;
            }
            if (clazz == short.class) {
                return (short) 0;
            }
            if (clazz == char.class) {
                return (char) 0;
            }
            return 0;
        } else {
            return null;
        }
    }

    /**
     * Besides primitives and their boxes, String, Date, byte[] and Byte[] count as simple.
     */
    public static boolean isSimpleType(Class<?> clazz) {
        return clazz.isPrimitive() ||
                clazz.equals(String.class) ||
                clazz.equals(Boolean.class) ||
                clazz.equals(Integer.class) ||
                clazz.equals(Long.class) ||
                clazz.equals(Float.class) ||
                clazz.equals(Double.class) ||
                clazz.equals(Byte.class) ||
                clazz.equals(Character.class) ||
                clazz.equals(Short.class) ||
                clazz.equals(Date.class) ||
                clazz.equals(byte[].class) ||
                clazz.equals(Byte[].class)
                ;
    }

    public static boolean isCollectionType(Class clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

    public static boolean isArrayType(Class clazz) {
        return clazz.isArray();
    }

    /**
     * Instantiate the first constructor of a class and fill in its arguments with initialized zero values.
     * @param clazz a class
     * @param <T> the type of the class
     * @return an instance of the type, if possible. null otherwise.
     * @throws Exception if anything goes wrong.
     */
    public static <T> T createInstance(Class<T> clazz) throws Exception {
        // getDeclaredConstructors returns constructors in no particular order, so which one is
        // used is not fixed when several exist.
        Constructor<?>[] constructors = clazz.getDeclaredConstructors();
        if (constructors.length > 0) {
            Constructor constructor = constructors[0];
            Class[] parameterTypes = constructor.getParameterTypes();
            if (parameterTypes.length == 0) {
                // Lets private constructors be invoked too.
                constructor.setAccessible(true);
                return (T)constructor.newInstance();
            } else  {
                // Object parameters receive null, primitives zero or false.
                Object[] args = new Object[parameterTypes.length];
                for (int i = 0; i < parameterTypes.length; i++) {
                    args[i] = defaultValueFor(parameterTypes[i]);
                }
                constructor.setAccessible(true);
                return (T)constructor.newInstance(args);
            }
        } else {
            // Reached only when no constructor is declared, for instance for interfaces, primitive
            // types and array types.
            return null;
        }
    }
}
