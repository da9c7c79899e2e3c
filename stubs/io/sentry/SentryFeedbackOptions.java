// Stand-in for Sentry's user-feedback form texts.
package io.sentry;

public class SentryFeedbackOptions {
    // Button label once a screenshot is attached.
    public CharSequence u = "Remove screenshot";
    // Toast text for a screenshot over the attachment size limit.
    public CharSequence v = "The screenshot is too large to attach.";
}
