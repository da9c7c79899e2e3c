// Stand-in for the gms RemoteCall: runs a call on a connected client and completes the source.
package p9;

public interface j_2 {
    void accept(Object client, Object completionSource);
}
