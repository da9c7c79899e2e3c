package activityresult;

/** Another name for results.ResultCallback. */
public interface ResultCallback extends results.ResultCallback {
}
