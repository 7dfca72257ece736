/*
 * Splits a path string into command pieces and turns each piece into an A0.e_2 built from its
 * leading letter and the numbers after it. parsePathData does the splitting and number scanning,
 * and copyFloats trims the scratch array to the count of numbers read. deepCopyPathData builds a
 * new array with each element passed through A0.e_2's copy constructor. checkNotNull throws
 * NullPointerException with the given message when the reference is null.
 */
package app.util;

import java.util.ArrayList;

public abstract class PathParser {
    public static void checkNotNull(String msg, Object reference) {
        if (reference == null) {
            throw new NullPointerException(msg);
        }
    }

    /**
     * Returns a new array of exactly count elements holding the first min(count, input.length)
     * values, with any extra slots left at 0. Input {1,2,3} with count 5 gives {1,2,3,0,0}, and
     * count 0 gives an empty array.
     */
    public static float[] copyFloats(float[] input, int count) {
        if (count < 0) {
            throw new IllegalArgumentException();
        }
        int length = input.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int i = Math.min(count, length);
        float[] result = new float[count];
        System.arraycopy(input, 0, result, 0, i);
        return result;
    }

    public static A0.e_2[] parsePathData(String cmd) {
        int index = 0;
        int str_len = cmd.length();
        ArrayList list = new ArrayList();
        int char_num;
        // Starting at 1 keeps the letter at index 0 inside the first piece, so the scan looks for
        // the next letter after it.
        for (char_num = 1; char_num < str_len; char_num++) {
            // advance to the next command letter (an exponent 'e'/'E' is not one)
            for (; char_num < str_len; char_num++) {
                int cmd_char_i = cmd.charAt(char_num);
                // (c-90)*(c-65) <= 0 holds exactly when c lies in 'A'..'Z', and the second test
                // does the same for 'a'..'z'. For 'M' (77) it gives -13*12 = -156, so the scan
                // stops.
                if (((cmd_char_i - 90) * (cmd_char_i - 65) <= 0 || (cmd_char_i - 122) * (cmd_char_i - 97) <= 0) && cmd_char_i != 'e' && cmd_char_i != 'E') {
                    break;
                }
            }
            // The piece runs from the previous letter up to, but not including, the letter just
            // found.
            String segment_data_str = cmd.substring(index, char_num).trim();
            if (!segment_data_str.isEmpty()) {
                float[] val_num_array = null;
                // A piece starting with z or Z gets no numbers, and anything after that letter in
                // the piece is ignored.
                if (segment_data_str.charAt(0) == 'z' || segment_data_str.charAt(0) == 'Z') {
                    val_num_array = new float[0];
                } else {
                    try {
                        // Sized by the piece length, because every number read takes at least one
                        // character of its own.
                        float[] val_list = new float[segment_data_str.length()];
                        int current_val_i = 0;
                        // Starting at 1 skips the command letter.
                        int start = 1;
                        while (start < segment_data_str.length()) {
                            boolean end_of_val = false;
                            int after_exponent = 0;
                            boolean seen_dot = false;
                            int starts_next_value = 0;
                            int seg_i;
                            // A space or comma ends a value. A minus ends it unless it is first or
                            // follows e/E, and a second dot ends it. For "M1.5.5-2e-3" this trace
                            // gives 1.5, 0.5 and -0.002.
                            for (seg_i = start; seg_i < segment_data_str.length(); seg_i++) {
                                int seg_char_i = segment_data_str.charAt(seg_i);
                                if (seg_char_i == 32) {
                                    after_exponent = 0;
                                    end_of_val = true;
                                } else if (seg_char_i == 69 || seg_char_i == 101) {
                                    after_exponent = 1;
                                } else if (seg_char_i == 44) {
                                    after_exponent = 0;
                                    end_of_val = true;
                                } else if (seg_char_i == 45) {
                                    // a minus starts a new value unless it follows an exponent
                                    if (seg_i != start && after_exponent == 0) {
                                        end_of_val = true;
                                        starts_next_value = 1;
                                    }
                                    after_exponent = 0;
                                } else if (seg_char_i == 46) {
                                    if (!seen_dot) {
                                        seen_dot = true;
                                    } else {
                                        end_of_val = true;
                                        starts_next_value = 1;
                                    }
                                    after_exponent = 0;
                                } else {
                                    after_exponent = 0;
                                }
                                if (end_of_val) {
                                    break;
                                }
                            }
                            // Consecutive separators such as ", " give an empty range, and no
                            // value is stored for it.
                            if (start < seg_i) {
                                val_list[current_val_i] = Float.parseFloat(segment_data_str.substring(start, seg_i));
                                current_val_i++;
                            }
                            // A '-' or '.' that ends a value also begins the next one, so start
                            // stays on it. A space or comma is skipped.
                            if (starts_next_value != 0) {
                                start = seg_i;
                            } else {
                                start = seg_i + 1;
                            }
                        }
                        val_num_array = copyFloats(val_list, current_val_i);
                    } catch (NumberFormatException e) {
                        // Rethrows as RuntimeException quoting the piece that failed and keeping
                        // the parse error as its cause.
                        throw new RuntimeException(B1.g_2.f("error in parsing \"", segment_data_str, "\""), e);
                    }
                }
                char command = segment_data_str.charAt(0);
                list.add(new A0.e_2(command, val_num_array));
            }
            index = char_num;
        }
        // Catches one lone letter left at the end. For "M1 2Z" the loop ends with index on 'Z' and
        // char_num at 5, so Z is added with no numbers. The index < str_len test rejects the case
        // where the last piece ran to the end, which also leaves char_num one past index. An empty
        // string yields an empty array.
        if (char_num - index == 1 && index < str_len) {
            list.add(new A0.e_2(cmd.charAt(index), new float[0]));
        }
        return (A0.e_2[]) list.toArray(new A0.e_2[0]);
    }

    public static A0.e_2[] deepCopyPathData(A0.e_2[] nodesToCopy) {
        A0.e_2[] copyOfNodes = new A0.e_2[nodesToCopy.length];
        for (int i = 0; i < nodesToCopy.length; i++) {
            copyOfNodes[i] = new A0.e_2(nodesToCopy[i]);
        }
        return copyOfNodes;
    }
}
