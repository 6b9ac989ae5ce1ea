/*
 * Composes one lazy-list item that reports sync state from syncTime and entries. A positive
 * syncTime with a non-empty list emits a line built from the data_last_sync string with the
 * formatted date and time; a negative syncTime with a non-empty list emits a node holding the
 * error icon and the data_sync_error text, with onRetry handed to that text's modifier chain.
 * Every other case, including syncTime 0 or a null or empty list, emits only the trailing d1_2.a
 * call that ends every outcome. Each outcome opens its own replaceable group on the Composer and
 * closes it in the same branch, keeping the group structure balanced.
 */
package app.birthday;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Applier;

import com.velrobex.mexicocalendar.R;

import d0.a1_2;
import d0.d1_2;
import d0.u0_2;

import d1.n0_2;

import i0.h3_2;
import i0.n1_2;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import n0.e2_2;
import n0.q1_2;

import formatter.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class SyncStatusItem extends gv.m_2 implements fv.q_2 {
  /**
   * Its sign picks the branch: above zero the last-sync line, below zero the error row, zero
   * neither; positive values go into new Date, so they are read as milliseconds since the epoch.
   */
  public final long syncTime;
  /**
   * Only its emptiness matters; null counts as empty and suppresses both the sync line and the
   * error row.
   */
  public final List<BirthdayListItem> entries;
  /**
   * Not invoked here; it is passed into a0.m_2.c together with the error text's modifier.
   */
  public final fv.a_2<kotlin.Unit> onRetry;

  public SyncStatusItem(final long syncTime, final List<BirthdayListItem> entries,
                 final fv.a_2<kotlin.Unit> onRetry) {
    super(3);
    this.syncTime = syncTime;
    this.entries = entries;
    this.onRetry = onRetry;
  }

  @Override
  public Object x(Object scope, Object composerArg, Object changedArg) {
    LazyItemScope $this$item = (LazyItemScope)scope;
    Composer $composer = (Composer)composerArg;
    int $changed = ((Number)changedArg).intValue();
    Intrinsics.checkNotNullParameter($this$item, "$this$item");
    // When the changed bits show nothing relevant and the composer allows skipping, the earlier
    // output is kept and none of the body runs.
    if (($changed & 81 ^ 16) == 0 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      boolean condition;
      if (syncTime > 0L) {
        Collection list = entries;
        // A null or empty list sets condition to true; the sync line is emitted only when it is
        // false.
        if (list == null || list.isEmpty()) {
          condition = true;
        } else {
          condition = false;
        }

        if (!condition) {
          // Last successful sync: "<date> <time>" line followed by a spacer
          $composer.startReplaceableGroup(1153205900);
          y0.g_2.a_2 modifier = y0.g_2.a_2.a;
          y0.g_2 textModifier = a1_2.l(a1_2.g(i.c_2.p(modifier, 16), 0.0F, 1), null, false, 3);
          Object[] formatArgs = new Object[1];
          // The date part uses the pattern from R.string.date_format_pattern and the time part the
          // literal "h:mm a", both from the same syncTime; they are joined by one space into the
          // single format argument of data_last_sync.
          String datePart = DateFormatter.format(new Date(syncTime),
            i.j_2.t(R.string.date_format_pattern, $composer));
          formatArgs[0] = datePart + " " + DateFormatter.format(new Date(syncTime), "h:mm a");
          h3_2.c(i.j_2.u(R.string.data_last_sync, formatArgs, $composer), textModifier,
            i.c_2.h(R.color.text_primary, $composer), 0L, null, null, null,
            0L, null, new f2.c_2(3), 0L, 0, false, 0, null, null, $composer, 1073741872, 64, 65016);
          d1_2.a(a1_2.h(a1_2.g(modifier, 0.0F, 1), 36), $composer, 6);
          $composer.endReplaceableGroup();
        } else {
          // The three fallback branches share this key and make the same single call, so they
          // produce identical groups.
          $composer.startReplaceableGroup(1153208056);
          d1_2.a(a1_2.h(a1_2.g(y0.g_2.a_2.a, 0.0F, 1), 36), $composer, 6);
          $composer.endReplaceableGroup();
        }
      } else {
        // Reached for syncTime 0 or below; only strictly negative values can lead to the error
        // row.
        if (syncTime < 0L) {
          condition = true;
        } else {
          condition = false;
        }

        if (condition) {
          Collection list = entries;
          if (list == null || list.isEmpty()) {
            condition = true;
          } else {
            condition = false;
          }

          if (!condition) {
            // Sync failed: error icon and a clickable error text in a row
            $composer.startReplaceableGroup(1153206782);
            y0.g_2.a_2 modifier = y0.g_2.a_2.a;
            y0.g_2 rowModifier = a1_2.l(a1_2.g(modifier, 0.0F, 1), null, false, 3);
            float padding = 16;
            y0.g_2 paddedModifier = i.c_2.r(rowModifier, padding, 0.0F, 2);
            d0.d_2 arrangement = d0.d_2.a;
            d0.d_2.e_2 horizontalArrangement = d0.d_2.f;
            y0.a_2.c_2 verticalAlignment = y0.a_2.a_3.h;
            fv.a_2<kotlin.Unit> retry = onRetry;
            // Groups opened from here close in reverse: the 2058660585 and -326682743 groups end
            // before endNode, then 1376089335 and this one, and last the outer 1153206782 group.
            $composer.startReplaceableGroup(-1989997546);
            Object emptyMarker = n0.o_2.a;
            o1.t_2 measurePolicy = u0_2.a(horizontalArrangement, verticalAlignment, $composer, 0);
            $composer.startReplaceableGroup(1376089335);
            Density density = $composer.consume(q1.d0_2.e_4);
            LayoutDirection layoutDirection = $composer.consume(q1.d0_2.i_4);
            Objects.requireNonNull(p1.a_2.l0);
            fv.a_2<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
            fv.q_2<q1_2<p1.a_2>, Composer, Integer, kotlin.Unit> content = o1.p_2.b(paddedModifier);
            // The node can only be emitted when the applier is an Applier. Otherwise i.e_2.i()
            // runs, and if it returns, throw null raises a NullPointerException.
            if (!($composer.getApplier() instanceof Applier)) {
              i.e_2.i();
              throw null;
            }
            $composer.startReusableNode();
            // createNode builds a new node from nodeFactory only while the composer is inserting;
            // on recomposition useNode reuses the existing node, and both paths then run the same
            // updates.
            if ($composer.getInserting()) {
              $composer.createNode(nodeFactory);
            } else {
              $composer.useNode();
            }
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            e2_2.b($composer, measurePolicy, p1.a_2.a_3.e);
            e2_2.b($composer, density, p1.a_2.a_3.d_5);
            q1_2 skippableUpdater = g0.i_2.a($composer, layoutDirection, p1.a_2.a_3.f, $composer, "composer", $composer);
            Integer zero = 0;
            ((u0.b_2) (Object) content).x(skippableUpdater, $composer, zero);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-326682743);
            // The error icon vector is built once and cached
            h1.d_2 errorIcon = k0.f_2.a;
            // Only the first use builds the vector; later compositions read the stored value
            // straight from k0.f_2.a.
            if (errorIcon != null) {
              Intrinsics.checkNotNull(errorIcon);
            } else {
              h1.d_2.a_2 builder = new h1.d_2.a_2("Filled.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
              int fillType = h1.m_2.a;
              d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
              long fillColor = d1.q_2.c;
              n0_2 fill = new n0_2(fillColor, null);
              h1.e_2 path = new h1.e_2(0);
              path.h(12.0F, 2.0F);
              path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
              path.j(4.48F, 10.0F, 10.0F, 10.0F);
              path.j(10.0F, -4.48F, 10.0F, -10.0F);
              path.i(17.52F, 2.0F, 12.0F, 2.0F);
              path.a();
              path.h(13.0F, 17.0F);
              path.e(-2.0F);
              path.l(-2.0F);
              path.e(2.0F);
              path.l(2.0F);
              path.a();
              path.h(13.0F, 13.0F);
              path.e(-2.0F);
              path.f(11.0F, 7.0F);
              path.e(2.0F);
              path.l(6.0F);
              path.a();
              h1.d_2.a_2.c(builder, path.a, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 0.0F, 0.0F, 14336);
              errorIcon = builder.e();
              k0.f_2.a = errorIcon;
              Intrinsics.checkNotNull(errorIcon);
            }
            // Icon and text both take their colour from R.color.error_color, read through the
            // composer so a resource change is picked up on recomposition.
            n1_2.b(errorIcon, "Error", null, i.c_2.h(R.color.error_color, $composer), $composer, 48,
              4);
            y0.g_2 textModifier = a0.m_2.c(a1_2.l(a1_2.n(i.c_2.p(modifier, padding), null, false, 3), null, false, 3), false, null,
              null, retry, 7);
            h3_2.c(i.j_2.t(R.string.data_sync_error, $composer), textModifier,
              i.c_2.h(R.color.error_color, $composer), 0L, null, null, null, 0L,
              null, new f2.c_2(3), 0L, 0, false, 0, null, null, $composer, 1073741824, 64, 65016);
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Same trailing call as the success branch, emitted after the node has closed but
            // still inside this branch's group.
            d1_2.a(a1_2.h(a1_2.g(modifier, 0.0F, 1), 36), $composer, 6);
            $composer.endReplaceableGroup();
          } else {
            $composer.startReplaceableGroup(1153208056);
            d1_2.a(a1_2.h(a1_2.g(y0.g_2.a_2.a, 0.0F, 1), 36), $composer, 6);
            $composer.endReplaceableGroup();
          }
        } else {
          $composer.startReplaceableGroup(1153208056);
          d1_2.a(a1_2.h(a1_2.g(y0.g_2.a_2.a, 0.0F, 1), 36), $composer, 6);
          $composer.endReplaceableGroup();
        }
      }
    }

    // The result is always Unit; all output is emitted through the composer.
    return kotlin.Unit.INSTANCE;
  }
}
