package results;

/** Receives an activity result; activityresult.ResultCallback is the same type. */
public interface ResultCallback {
    void onActivityResult(Object result);
}
