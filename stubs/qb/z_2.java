// Stand-in for Guava's AsyncCallable.
package qb;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public interface z_2 {
    ListenableFuture call() throws ExecutionException;
}
