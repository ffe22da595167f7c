/*
 * Callback that ReportUserDialog runs as soon as a report is submitted.
 */
package app.dialog;

public interface ReportListener {
    void onSubmit();
}
