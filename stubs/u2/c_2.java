// Stand-in for a firebase ProtoEnum value: t is its proto number.
package u2;

public final class c_2 implements app.protobuf.ProtoEnum {
    public final int t;

    public c_2(int t) {
        this.t = t;
    }
}
