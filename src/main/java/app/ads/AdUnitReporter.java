/*
 * Base for reporters that pass an event and its parameters to a shared d_2 sink, stamping each
 * call with the current wall-clock time in milliseconds.
 */
package app.ads;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.Map;

public abstract class AdUnitReporter {

  public final d_2 reporter;

  public AdUnitReporter(d_2 reporter) {
    this.reporter = reporter;
  }

  public final void report(b_2 event, Map<String, Object> additionalParams) {
    reporter.a(event, additionalParams, System.currentTimeMillis());
  }
}
