/*
 * Routes LiveData emissions to one of three screen updates, chosen by the index given at
 * construction, and casts the stored owner and the emitted value to the types that index expects.
 * Index 0 only null-checks a view state for a fragment. Index 1 pushes an emitted list into a
 * detail screen's adapter. Any other index fills a fragment's blood-glucose card from an entity,
 * or with placeholders when the entity is null. The caller must pair owner and index correctly; a
 * mismatch shows up as a ClassCastException on the first emission, not at construction.
 */
package app.observers2;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.appsinnova.android.bloodpressure.R;
import com.frame.mvvm.base.fragment.BaseVmFragment;
import com.obvivex.databinding.FragmentMainMoreBinding;
import com.obvivex.db.entity.BloodGlucoseEntity;
import com.obvivex.ui.activity.news.ScienceDetailActivity;
import com.obvivex.ui.fragment.home.MoreFragment;

import java.util.ArrayList;

import ads.util.DateFormatter;

import app.pressure.BloodGlucoseRepository;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.network.ViewState;

public final class MultiTypeObserver implements Observer {
    // Selects which of the observer bodies below runs for the stored target.
    public final int which;
    /**
     * Owner whose views are updated: a BaseVmFragment for index 0, a ScienceDetailActivity for 1,
     * and a MoreFragment for anything else.
     */
    public final Object target;

    public MultiTypeObserver(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 0 and 1 have their own branches; every other value, negatives included, runs the
        // glucose-card branch.
        switch (this.which) {
            case 0:
                BaseVmFragment baseVmFragment = (BaseVmFragment) this.target;
                ViewState viewState = (ViewState) obj;
                int i = BaseVmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseVmFragment, "this$0");
                // The value is null-checked only while the fragment is not paused, so a null state
                // throws then but passes silently while paused; neither path changes any view.
                if (!baseVmFragment.isPaused) {
                    Intrinsics.checkNotNullExpressionValue(viewState, "it");
                    return;
                }
                return;
            case 1:
                ScienceDetailActivity scienceDetailActivity = (ScienceDetailActivity) this.target;
                ArrayList list = (ArrayList) obj;
                ScienceDetailActivity.Companion launcher = ScienceDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(scienceDetailActivity, "this$0");
                // The emitted list object goes straight to the adapter's setList; the cast above
                // requires an ArrayList.
                scienceDetailActivity.getAdapter().setList(list);
                return;
            default:
                MoreFragment moreFragment = (MoreFragment) this.target;
                BloodGlucoseEntity bloodGlucoseEntity = (BloodGlucoseEntity) obj;
                int i2 = MoreFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                // A null context or a null binding drops the emission without touching any view.
                Context context = moreFragment.getContext();
                if (context != null) {
                    FragmentMainMoreBinding binding = moreFragment.binding;
                    if (binding == null) {
                        return;
                    }
                    if (bloodGlucoseEntity != null) {
                        int color = ContextCompat.getColor(context, R.color.t1);
                        // The stored value is converted with a null second argument. The Pair's
                        // first element is shown as float text, so 5.6 appears as "5.6" and 6 as
                        // "6.0"; its second element supplies the unit label.
                        Pair convertGlucoseValue = BloodGlucoseRepository.INSTANCE.convertGlucoseValue(bloodGlucoseEntity.getBloodGlucoseValue(), null);
                        binding.bloodGlucoseLastValue.setText(String.valueOf(((Number) convertGlucoseValue.getFirst()).floatValue()));
                        binding.bloodGlucoseLastValue.setTextColor(color);
                        binding.bloodGlucoseUnit.setText(((BloodGlucoseRepository.GlucoseUnit) convertGlucoseValue.getSecond()).getLabel());
                        binding.bloodGlucoseUnit.setTextColor(color);
                        TextView textView = binding.bloodGlucoseTimeDate;
                        DateFormatter dateFormatter = DateFormatter.INSTANCE;
                        textView.setText(DateFormatter.formatTimestamp(bloodGlucoseEntity.getAddTimeStamp(), "MM dd,yyyy"));
                        binding.bloodGlucoseTimeDate.setTextColor(color);
                        binding.bloodGlucoseTime.setText(DateFormatter.formatTimestamp(bloodGlucoseEntity.getAddTimeStamp(), "hh:mm"));
                        binding.bloodGlucoseTime.setTextColor(color);
                        TextView textView2 = binding.bloodGlucoseTip;
                        // Elapsed time is now minus the reading's timestamp; for example, a
                        // reading three days old gives 259,200,000 ms. It is formatted with the
                        // App_Days text and inserted into the App_LastMeasureTime message.
                        long currentTimeMillis = System.currentTimeMillis() - bloodGlucoseEntity.getAddTimeStamp();
                        String string = moreFragment.getString(R.string.App_Days);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.App_Days)");
                        textView2.setText(moreFragment.getString(R.string.App_LastMeasureTime, DateFormatter.formatDuration(currentTimeMillis, string)));
                        return;
                    }
                    // With no reading, the card shows "-" in colour t4, the repository's current
                    // unit label, the current date and time in the same patterns, and the
                    // first-measurement tip.
                    int color2 = ContextCompat.getColor(context, R.color.t4);
                    binding.bloodGlucoseLastValue.setText("-");
                    binding.bloodGlucoseLastValue.setTextColor(color2);
                    binding.bloodGlucoseUnit.setText(BloodGlucoseRepository.INSTANCE.getUnit().getLabel());
                    binding.bloodGlucoseUnit.setTextColor(color2);
                    long currentTimeMillis2 = System.currentTimeMillis();
                    TextView textView3 = binding.bloodGlucoseTimeDate;
                    DateFormatter dateFormatter2 = DateFormatter.INSTANCE;
                    textView3.setText(DateFormatter.formatTimestamp(currentTimeMillis2, "MM dd,yyyy"));
                    binding.bloodGlucoseTimeDate.setTextColor(color2);
                    binding.bloodGlucoseTime.setText(DateFormatter.formatTimestamp(currentTimeMillis2, "hh:mm"));
                    binding.bloodGlucoseTime.setTextColor(color2);
                    binding.bloodGlucoseTip.setText(R.string.App_FirstMessure);
                    return;
                }
                return;
        }
    }
}
