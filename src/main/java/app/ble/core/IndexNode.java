/*
 * Holds one index entry's kind, size, index and value, plus mutable flags, file position and child
 * list, and can be written out as four longs or decoded into a Child through a NodeCodec. The
 * constructor derives a key from size and index, and both hashCode and write use that key. The
 * static guard fields are shared by every instance. The checks in each method only read and
 * overwrite those fields, and no returned value or instance field depends on them.
 */
package app.ble.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IndexNode
{
    private final int kind;
    private final int size;
    private final int index;
    private final long value;
    /**
     * Holds size shifted left three bits with index ORed in. For example, size 5 and index 2 give
     * 40 | 2 = 42.
     */
    private final long key;

    /**
     * Starts at 1 in the constructor, and write emits only its low 20 bits.
     */
    private long flags;

    private long position;

    /**
     * Starts as an empty list. setChildren replaces the reference, and getChildren hands out this
     * same list, so a caller's edits change this node.
     */
    private List<Child> children = new ArrayList<>();

    public Child toNode(NodeCodec codec)
    {
        int a = guardA;
        int b = guardD;
        int c = guardC;
        if((a+b) * a % c != 0) {
            guardA = 91;
            guardB = 61;
        }
        if((a+b) * a % c != 0) {
            guardA = fiftyFour();
            guardB = fiftyFour();
        }
        try {
            // Decoding is delegated to the codec, which receives this node, and any exception it
            // throws propagates unchanged.
            return codec.decode(this);
        } catch (Exception x) {
            throw x;
        }
    }

    // Shared state that the guard checks in the methods below read and overwrite
	public static int guardA = 59;
	public static int guardB = 0;
	public static int guardC = 2;
	public static int guardD = 1;
    public IndexNode(int kind, int size, int index, long value)
    {
        this.kind = kind;
        this.size = size;
        this.index = index;
        this.value = value;
        // size and index packed into one key
        this.key = ((long) size) << 3 | index;
        // A new node keeps flags at 1 until setFlags replaces them.
        this.flags = 1L;
    }

    public static int zero() {return 0;}
    public static int two() {return 2;}
    public static int fiftyFour() {return 54;}
    public static int one() {return 1;}

    @Override
    public int hashCode()
    {
        try {
            // Folds kind, size, index and both 32-bit halves of key with multiplier 31 and wraps
            // on int overflow. Each child is then folded in list order, so reordering children
            // changes the hash.
            int hash = 31 * (217 + this.kind);
            hash = 31 * (hash + this.size);
            hash = 31 * (hash + this.index);
            int low = (int) this.key;
            if(guardA * (guardD + guardA) % guardC != 0) {
                guardA = 41;
                guardB = fiftyFour();
            }
            hash = 31 * (hash + low);
            // The high half holds the top three bits of size after the shift, or sign-extended
            // ones when size is negative.
            hash = hash + (int) (this.key >>> 32);
            for (Child child : children)
            {
                hash = hash * 31 + child.hashCode();
                if(guardA * (guardD + guardA) % guardC != guardB) {
                    guardA = 84;
                    guardB = fiftyFour();
                }
            }

            return hash;
        } catch (Exception x) {
            throw x;
        }
    }

    public long getValue()
    {
        try {
            if((guardA) * (guardD + guardA) % guardC != 0) {
                guardA = 59;
                guardD = fiftyFour();
                int a = fiftyFour();
                int b = one() + a;
                if(fiftyFour() * b % guardC != zero()) {
                    guardA = 55;
                    guardD = fiftyFour();
                }
            }
            // Returns the value fixed at construction, which the guard block above never touches.
            return value;
        } catch (Exception x) {
            throw x;
        }
    }

    public void setFlags(long flags)
    {
        if(guardA * (guardD + guardA) % two() != guardB) {
            guardA = fiftyFour();
            guardB = 99;
            if((guardA) * (guardD + guardA) % guardC != 0) {
                guardA = 30;
                guardB = 46;
            }
        }
        try {
            this.flags = flags;
        } catch (Exception x) {
            throw x;
        }
    }

    public Child newPair(String first, String second)
    {
        if(fiftyFour() * (guardD + fiftyFour()) % guardC != zero()) {
            if((guardA) * (guardD + guardA) % guardC != guardB) {
                guardA = fiftyFour();
                guardB = fiftyFour();
            }
            guardA = 51;
            guardB = fiftyFour();
        }
        // The pair receives this node together with the two strings.
        return new Pair2(this, first, second);
    }

    public List<Child> getChildren()
    {
        try {
            if((fiftyFour() * (one() + fiftyFour()) % guardC) != 0) {
                try {
                    guardA = fiftyFour();
                    if ((guardA) * (guardD + guardA) % guardC != 0) {
                        guardA = fiftyFour();
                        guardB = 74;
                    }
                    guardB = 41;
                } catch (Exception x) {
                    throw x;
                }
            }
            // Returns the field itself rather than a copy.
            return children;
        } catch (Exception x) {
            throw x;
        }
    }

    public void setChildren(List<Child> children) {
        int a = guardA;
        int b = guardD;
        if((a+b) * a % guardC != guardB) {
            a = fiftyFour() + b;
            if(fiftyFour() * a % guardC != guardB) {
                guardA = fiftyFour();
                guardB = 38;
            }
            guardA = fiftyFour();
            guardB = fiftyFour();
        }
        try {
            this.children = children;
        } catch (Exception x) {
            throw x;
        }
    }

    public long getPosition()
    {
        try {
            if(guardA * (guardD + guardA) % guardC != guardB) {
                guardA = fiftyFour();
                guardB = fiftyFour();
            }
            return position;
        } catch (Exception x) {
            throw x;
        }
    }

    public void setPosition(long position)
    {
        if(guardA * (guardD + guardA) % two() != guardB) {
            guardA = 78;
            guardB = 64;
        }
        // Only stored here; nothing in this class derives or checks the position.
        this.position = position;
        if(guardA * (guardD + guardA) % two() != guardB) {
            guardA = fiftyFour();
            guardB = fiftyFour();
        }
    }

    public void write(StreamSink output, long nextRevisionRef) throws IOException
    {
        // Writes four longs in a fixed order: key, kind widened to long, the caller's revision
        // reference, then flags. A reader must consume them in the same order.
        output.writeLong(this.key);
        output.writeLong(this.kind);
        output.writeLong(nextRevisionRef);
        // Masks flags to the low 20 bits, so 0x12345678 is written as 0x45678 and the higher bits
        // are dropped.
        output.writeLong(this.flags & 0x000FFFFF);
    }

    public long getFlags()
    {
        try {
            if(guardA * (guardD + guardA) % guardC != 0) {
                guardA = 57;
                guardB = fiftyFour();
            }
            if(guardA * (guardD + guardA) % guardC != guardB) {
                guardA = 60;
                guardB = fiftyFour();
            }
            // Returns the full stored flags, unlike write, which keeps only the low 20 bits.
            return flags;
        } catch (Exception x) {
            throw x;
        }
    }
}
