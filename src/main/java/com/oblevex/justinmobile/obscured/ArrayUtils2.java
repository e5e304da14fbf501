package com.oblevex.justinmobile.obscured;

import java.util.Arrays;

public class ArrayUtils2 {

    /**
     * The result has the runtime component type of first, so second's elements must fit it; [a,b]
     * and [c] give [a,b,c]. Neither input changes.
     */
    public static <T> T[] concat(T[] first, T[] second) {
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static <T> T[] prepend(T first, T[] second) {
        T[] result = Arrays.copyOf(second, second.length + 1);
        System.arraycopy(second, 0, result, 1, second.length);
        result[0] = first;
        return result;
    }

    /**
     * Returns a new array one longer, so [a,b] and c give [a,b,c]. The input is left unchanged.
     */
    public static <T> T[] append(T[] first, T second) {
        T[] result = Arrays.copyOf(first, first.length + 1);
        result[first.length] = second;
        return result;
    }

    /**
     * Rotate the array in place according to direction. This method rotate the values of the array
     * right or left depending on the direction parameter, making it a circular array.
     *
     * @param <T>       the type of the array
     * @param array     the input array
     * @param direction the direction
     * @return array
     */
    public static <T> T[] rotate(T[] array, Direction direction) {
        // case the length is zero
        if (array.length == 0) {
            return null;
        }
        // rotating an array of length = 1, doesn't make sense.
        if (array.length == 1) {
            return array;
        }

        // Works on the argument in place: LEFT turns [a,b,c] into [b,c,a], and RIGHT turns it into
        // [c,a,b].
        if (direction == Direction.LEFT) {
            // if the direction is left, move to left all elements except the first ones
            T first = array[0];
            System.arraycopy(array, 1, array, 0, array.length - 1);
            array[array.length - 1] = first;
        } else {
            // if the direction is right, move to right all elements except the last ones
            T last = array[array.length - 1];
            System.arraycopy(array, 0, array, 1, array.length - 1);
            array[0] = last;
        }
        return array;
    }

    public enum Direction {LEFT, RIGHT}
}
