/*
 * Inflates the home screen layout and gathers its views into one holder of public final fields, so
 * callers reach each view through a field instead of searching the tree. The static inflate method
 * builds the view tree detached from any parent. It then looks up each required view by resource
 * id in a fixed order and passes the found views positionally to the constructor. The layout root,
 * a SwipeRefreshLayout, is stored both as rootLayout and as swipeRefresh. If any lookup yields
 * null, no binding is built and a NullPointerException names the first missing id. Several views
 * must exist in the layout even though the binding keeps no field for them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.component.CustomWeeklyStepCountIndicator;

public final class FragmentHomeBinding {
  public final ConstraintLayout adviceContainer;

  public final View adviceContainerMargin;

  public final TextView adviceMore;

  public final View adviceOpenedBackground;

  public final TextView adviceText;

  public final TextView adviceTextDummy;

  public final ImageView backgroundImg;

  public final TextView calorie;

  public final View calorieDistanceDivider;

  public final LottieAnimationView confettiAnimation;

  public final ConstraintLayout constraintLayout;

  public final TextView distance;

  public final TextView distanceUnit;

  public final ConstraintLayout infoArea;

  public final TextView infoNumber;

  public final TextView infoTitle;

  public final ImageView leftPoinkoImg;

  public final ImageView myLogAdviceBgLower;

  public final ImageView myLogAdviceBgMiddleDummy;

  public final ImageView myLogAdviceBgUpper;

  public final ProgressBar progressBar;

  public final ImageView rightPoinkoImg;

  /**
   * Set from the constructor's first argument; inflate passes the inflated root here, the same
   * object it also passes as swipeRefresh.
   */
  public final SwipeRefreshLayout rootLayout;

  public final ScrollView scrollView;

  public final TextView stepCount;

  public final TextView stepCountGoal;

  /**
   * When built by inflate this is the same object as rootLayout, because inflate casts the root
   * itself rather than looking up a child, so refresh settings made through either field act on
   * one view.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final CircularProgressIndicator todayStepCountIndicator;

  public final TextView weatherArea;

  public final ConstraintLayout weatherContainer;

  public final TextView weatherDate;

  public final View weatherDivider;

  public final View weatherFilter;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * weatherGroup's visibility shows or hides several weather views at once.
   */
  public final Group weatherGroup;

  public final ImageView weatherIcon;

  public final TextView weatherMaxTemp;

  public final TextView weatherMinTemp;

  public final TextView weatherPrecipitationProbability;

  public final WebView webView;

  public final FrameLayout webViewContainer;

  public final ConstraintLayout weeklyStepCountContainer;

  /**
   * First of six indicators, bound in order from weekly_step_count_indicator_1 to
   * weekly_step_count_indicator_6.
   */
  public final CustomWeeklyStepCountIndicator weeklyStepCountIndicator1;

  public final CustomWeeklyStepCountIndicator weeklyStepCountIndicator2;

  public final CustomWeeklyStepCountIndicator weeklyStepCountIndicator3;

  public final CustomWeeklyStepCountIndicator weeklyStepCountIndicator4;

  public final CustomWeeklyStepCountIndicator weeklyStepCountIndicator5;

  public final CustomWeeklyStepCountIndicator weeklyStepCountIndicator6;

  /**
   * Arguments are positional, and many neighbours share a type (runs of TextView, ImageView and
   * ConstraintLayout), so two swapped views would still compile. The parameter order must match
   * both the assignments below and the call in inflate. No argument is checked for null, so a
   * caller other than inflate can leave any field null.
   */
  public FragmentHomeBinding(SwipeRefreshLayout rootView,
      ConstraintLayout adviceContainer, View adviceContainerMargin,
      TextView adviceMore, View adviceOpenedBackground,
      TextView adviceText, TextView adviceTextDummy,
      ImageView backgroundImg, TextView calorie,
      View calorieDistanceDivider, LottieAnimationView confettiAnimation,
      ConstraintLayout constraintLayout, TextView distance,
      TextView distanceUnit, ConstraintLayout infoArea,
      TextView infoNumber, TextView infoTitle, ImageView leftPoinkoImg,
      ImageView myLogAdviceBgLower, ImageView myLogAdviceBgMiddleDummy,
      ImageView myLogAdviceBgUpper, ProgressBar progressBar,
      ImageView rightPoinkoImg,
      ScrollView scrollView, TextView stepCount, TextView stepCountGoal,
      SwipeRefreshLayout swipeRefresh,
      CircularProgressIndicator todayStepCountIndicator, TextView weatherArea,
      ConstraintLayout weatherContainer, TextView weatherDate,
      View weatherDivider, View weatherFilter, Group weatherGroup,
      ImageView weatherIcon, TextView weatherMaxTemp,
      TextView weatherMinTemp, TextView weatherPrecipitationProbability,
      WebView webView, FrameLayout webViewContainer,
      ConstraintLayout weeklyStepCountContainer,
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator1,
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator2,
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator3,
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator4,
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator5,
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator6) {
    // rootView lands in rootLayout; there is no field named after the parameter, so callers use
    // rootLayout for the top of the tree.
    this.rootLayout = rootView;
    this.adviceContainer = adviceContainer;
    this.adviceContainerMargin = adviceContainerMargin;
    this.adviceMore = adviceMore;
    this.adviceOpenedBackground = adviceOpenedBackground;
    this.adviceText = adviceText;
    this.adviceTextDummy = adviceTextDummy;
    this.backgroundImg = backgroundImg;
    this.calorie = calorie;
    this.calorieDistanceDivider = calorieDistanceDivider;
    this.confettiAnimation = confettiAnimation;
    this.constraintLayout = constraintLayout;
    this.distance = distance;
    this.distanceUnit = distanceUnit;
    this.infoArea = infoArea;
    this.infoNumber = infoNumber;
    this.infoTitle = infoTitle;
    this.leftPoinkoImg = leftPoinkoImg;
    this.myLogAdviceBgLower = myLogAdviceBgLower;
    this.myLogAdviceBgMiddleDummy = myLogAdviceBgMiddleDummy;
    this.myLogAdviceBgUpper = myLogAdviceBgUpper;
    this.progressBar = progressBar;
    this.rightPoinkoImg = rightPoinkoImg;
    this.scrollView = scrollView;
    this.stepCount = stepCount;
    this.stepCountGoal = stepCountGoal;
    this.swipeRefresh = swipeRefresh;
    this.todayStepCountIndicator = todayStepCountIndicator;
    this.weatherArea = weatherArea;
    this.weatherContainer = weatherContainer;
    this.weatherDate = weatherDate;
    this.weatherDivider = weatherDivider;
    this.weatherFilter = weatherFilter;
    this.weatherGroup = weatherGroup;
    this.weatherIcon = weatherIcon;
    this.weatherMaxTemp = weatherMaxTemp;
    this.weatherMinTemp = weatherMinTemp;
    this.weatherPrecipitationProbability = weatherPrecipitationProbability;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
    this.weeklyStepCountContainer = weeklyStepCountContainer;
    this.weeklyStepCountIndicator1 = weeklyStepCountIndicator1;
    this.weeklyStepCountIndicator2 = weeklyStepCountIndicator2;
    this.weeklyStepCountIndicator3 = weeklyStepCountIndicator3;
    this.weeklyStepCountIndicator4 = weeklyStepCountIndicator4;
    this.weeklyStepCountIndicator5 = weeklyStepCountIndicator5;
    this.weeklyStepCountIndicator6 = weeklyStepCountIndicator6;
  }

  /**
   * Inflates fragment_home and binds it in one pass, returning only a fully bound object: either
   * every listed view is found or an exception escapes and nothing is returned. The caller must
   * add the returned tree to a container itself, because parent only supplies layout parameters
   * here.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing false keeps root detached. With true the inflater would add the tree to parent and
    // return parent instead, and the SwipeRefreshLayout cast further down would then fail.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break. Each step assigns id before its lookup, so the error message matches the view that
    // was absent.
    int id;
    // Every view is required; the first one missing leaves the block with its id set.
    missingId: {
      // Checks stop at the first null. If both advice_more and calorie are absent, only
      // advice_more is reported. A view that exists but has the wrong class fails its cast with
      // ClassCastException, not the missing-view error below.
      id = R.id.advice_container;
      ConstraintLayout adviceContainer = (ConstraintLayout) r_2.r(root, id);
      if (adviceContainer == null) {
        break missingId;
      }

      id = R.id.advice_container_margin;
      // Fetched as a plain View with no cast, so any view class satisfies it; only its presence is
      // checked.
      View adviceContainerMargin = r_2.r(root, id);
      if (adviceContainerMargin == null) {
        break missingId;
      }

      id = R.id.advice_more;
      TextView adviceMore = (TextView) r_2.r(root, id);
      if (adviceMore == null) {
        break missingId;
      }

      id = R.id.advice_opened_background;
      View adviceOpenedBackground = r_2.r(root, id);
      if (adviceOpenedBackground == null) {
        break missingId;
      }

      id = R.id.advice_text;
      TextView adviceText = (TextView) r_2.r(root, id);
      if (adviceText == null) {
        break missingId;
      }

      id = R.id.advice_text_dummy;
      TextView adviceTextDummy = (TextView) r_2.r(root, id);
      if (adviceTextDummy == null) {
        break missingId;
      }

      id = R.id.background_img;
      ImageView backgroundImg = (ImageView) r_2.r(root, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.calorie;
      TextView calorie = (TextView) r_2.r(root, id);
      if (calorie == null) {
        break missingId;
      }

      id = R.id.calorie_distance_divider;
      View calorieDistanceDivider = r_2.r(root, id);
      if (calorieDistanceDivider == null) {
        break missingId;
      }

      // calorie_icon must be present like the rest, yet no constructor argument carries it. The
      // same holds for the other icons, unit labels and inner containers looked up without a
      // matching field. Removing any of them from the layout still makes inflate throw.
      id = R.id.calorie_icon;
      ImageView calorieIcon = (ImageView) r_2.r(root, id);
      if (calorieIcon == null) {
        break missingId;
      }

      id = R.id.calorie_unit;
      TextView calorieUnit = (TextView) r_2.r(root, id);
      if (calorieUnit == null) {
        break missingId;
      }

      id = R.id.confetti_animation;
      LottieAnimationView confettiAnimation = (LottieAnimationView) r_2.r(root, id);
      if (confettiAnimation == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) r_2.r(root, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = (TextView) r_2.r(root, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_icon;
      ImageView distanceIcon = (ImageView) r_2.r(root, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distance_unit;
      TextView distanceUnit = (TextView) r_2.r(root, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.info_area;
      ConstraintLayout infoArea = (ConstraintLayout) r_2.r(root, id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.info_arrow_icon;
      ImageView infoArrowIcon = (ImageView) r_2.r(root, id);
      if (infoArrowIcon == null) {
        break missingId;
      }

      id = R.id.info_label;
      TextView infoLabel = (TextView) r_2.r(root, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.info_number;
      TextView infoNumber = (TextView) r_2.r(root, id);
      if (infoNumber == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = (TextView) r_2.r(root, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.left_poinko_img;
      ImageView leftPoinkoImg = (ImageView) r_2.r(root, id);
      if (leftPoinkoImg == null) {
        break missingId;
      }

      id = R.id.my_log_advice_bg_lower;
      ImageView myLogAdviceBgLower = (ImageView) r_2.r(root, id);
      if (myLogAdviceBgLower == null) {
        break missingId;
      }

      id = R.id.my_log_advice_bg_middle_dummy;
      ImageView myLogAdviceBgMiddleDummy = (ImageView) r_2.r(root, id);
      if (myLogAdviceBgMiddleDummy == null) {
        break missingId;
      }

      id = R.id.my_log_advice_bg_middle_left;
      ImageView myLogAdviceBgMiddleLeft = (ImageView) r_2.r(root, id);
      if (myLogAdviceBgMiddleLeft == null) {
        break missingId;
      }

      id = R.id.my_log_advice_bg_middle_right;
      ImageView myLogAdviceBgMiddleRight = (ImageView) r_2.r(root, id);
      if (myLogAdviceBgMiddleRight == null) {
        break missingId;
      }

      id = R.id.my_log_advice_bg_upper;
      ImageView myLogAdviceBgUpper = (ImageView) r_2.r(root, id);
      if (myLogAdviceBgUpper == null) {
        break missingId;
      }

      // This id is spelled progressBar rather than in the snake_case of its neighbours. The lookup
      // uses that exact spelling, so the layout must declare the same one.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) r_2.r(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_poinko_img;
      ImageView rightPoinkoImg = (ImageView) r_2.r(root, id);
      if (rightPoinkoImg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) r_2.r(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = (TextView) r_2.r(root, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.step_count_goal;
      TextView stepCountGoal = (TextView) r_2.r(root, id);
      if (stepCountGoal == null) {
        break missingId;
      }

      id = R.id.step_count_goal_icon;
      ImageView stepCountGoalIcon = (ImageView) r_2.r(root, id);
      if (stepCountGoalIcon == null) {
        break missingId;
      }

      id = R.id.step_count_goal_unit;
      TextView stepCountGoalUnit = (TextView) r_2.r(root, id);
      if (stepCountGoalUnit == null) {
        break missingId;
      }

      id = R.id.step_count_unit;
      TextView stepCountUnit = (TextView) r_2.r(root, id);
      if (stepCountUnit == null) {
        break missingId;
      }

      // The root needs no lookup or null check because inflate returned it. If the layout's root
      // element is another class, this cast throws ClassCastException instead of the missing-view
      // error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) root;

      id = R.id.today_step_count_indicator;
      CircularProgressIndicator todayStepCountIndicator = (CircularProgressIndicator) r_2.r(root, id);
      if (todayStepCountIndicator == null) {
        break missingId;
      }

      id = R.id.weather_area;
      TextView weatherArea = (TextView) r_2.r(root, id);
      if (weatherArea == null) {
        break missingId;
      }

      id = R.id.weather_container;
      ConstraintLayout weatherContainer = (ConstraintLayout) r_2.r(root, id);
      if (weatherContainer == null) {
        break missingId;
      }

      id = R.id.weather_date;
      TextView weatherDate = (TextView) r_2.r(root, id);
      if (weatherDate == null) {
        break missingId;
      }

      id = R.id.weather_divider;
      View weatherDivider = r_2.r(root, id);
      if (weatherDivider == null) {
        break missingId;
      }

      id = R.id.weather_filter;
      View weatherFilter = r_2.r(root, id);
      if (weatherFilter == null) {
        break missingId;
      }

      id = R.id.weather_group;
      Group weatherGroup = (Group) r_2.r(root, id);
      if (weatherGroup == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = (ImageView) r_2.r(root, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weather_icon_temp_container;
      ConstraintLayout weatherIconTempContainer = (ConstraintLayout) r_2.r(root, id);
      if (weatherIconTempContainer == null) {
        break missingId;
      }

      id = R.id.weather_max_temp;
      TextView weatherMaxTemp = (TextView) r_2.r(root, id);
      if (weatherMaxTemp == null) {
        break missingId;
      }

      id = R.id.weather_max_temp_unit;
      TextView weatherMaxTempUnit = (TextView) r_2.r(root, id);
      if (weatherMaxTempUnit == null) {
        break missingId;
      }

      id = R.id.weather_min_temp;
      TextView weatherMinTemp = (TextView) r_2.r(root, id);
      if (weatherMinTemp == null) {
        break missingId;
      }

      id = R.id.weather_min_temp_unit;
      TextView weatherMinTempUnit = (TextView) r_2.r(root, id);
      if (weatherMinTempUnit == null) {
        break missingId;
      }

      id = R.id.weather_precipitation_container;
      ConstraintLayout weatherPrecipitationContainer = (ConstraintLayout) r_2.r(root, id);
      if (weatherPrecipitationContainer == null) {
        break missingId;
      }

      id = R.id.weather_precipitation_icon;
      ImageView weatherPrecipitationIcon = (ImageView) r_2.r(root, id);
      if (weatherPrecipitationIcon == null) {
        break missingId;
      }

      id = R.id.weather_precipitation_probability;
      TextView weatherPrecipitationProbability = (TextView) r_2.r(root, id);
      if (weatherPrecipitationProbability == null) {
        break missingId;
      }

      id = R.id.weather_precipitation_probability_unit;
      TextView weatherPrecipitationProbabilityUnit = (TextView) r_2.r(root, id);
      if (weatherPrecipitationProbabilityUnit == null) {
        break missingId;
      }

      id = R.id.weather_temp_container;
      ConstraintLayout weatherTempContainer = (ConstraintLayout) r_2.r(root, id);
      if (weatherTempContainer == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) r_2.r(root, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = (FrameLayout) r_2.r(root, id);
      if (webViewContainer == null) {
        break missingId;
      }

      id = R.id.weekly_step_count_background;
      ImageView weeklyStepCountBackground = (ImageView) r_2.r(root, id);
      if (weeklyStepCountBackground == null) {
        break missingId;
      }

      id = R.id.weekly_step_count_container;
      ConstraintLayout weeklyStepCountContainer = (ConstraintLayout) r_2.r(root, id);
      if (weeklyStepCountContainer == null) {
        break missingId;
      }

      // The six indicators are checked one after another. A layout holding only five fails at
      // weekly_step_count_indicator_6, and that id is the one named in the message.
      id = R.id.weekly_step_count_indicator_1;
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator1 = (CustomWeeklyStepCountIndicator) r_2.r(root, id);
      if (weeklyStepCountIndicator1 == null) {
        break missingId;
      }

      id = R.id.weekly_step_count_indicator_2;
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator2 = (CustomWeeklyStepCountIndicator) r_2.r(root, id);
      if (weeklyStepCountIndicator2 == null) {
        break missingId;
      }

      id = R.id.weekly_step_count_indicator_3;
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator3 = (CustomWeeklyStepCountIndicator) r_2.r(root, id);
      if (weeklyStepCountIndicator3 == null) {
        break missingId;
      }

      id = R.id.weekly_step_count_indicator_4;
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator4 = (CustomWeeklyStepCountIndicator) r_2.r(root, id);
      if (weeklyStepCountIndicator4 == null) {
        break missingId;
      }

      id = R.id.weekly_step_count_indicator_5;
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator5 = (CustomWeeklyStepCountIndicator) r_2.r(root, id);
      if (weeklyStepCountIndicator5 == null) {
        break missingId;
      }

      id = R.id.weekly_step_count_indicator_6;
      CustomWeeklyStepCountIndicator weeklyStepCountIndicator6 = (CustomWeeklyStepCountIndicator) r_2.r(root, id);
      if (weeklyStepCountIndicator6 == null) {
        break missingId;
      }

      // swipeRefresh is passed twice, as the root argument and as the swipeRefresh argument, which
      // is why both fields refer to one view. Returning from inside the labeled block means the
      // lines after it run only after a break.
      return new FragmentHomeBinding(swipeRefresh, adviceContainer,
          adviceContainerMargin, adviceMore, adviceOpenedBackground, adviceText, adviceTextDummy,
          backgroundImg, calorie, calorieDistanceDivider, confettiAnimation, constraintLayout,
          distance, distanceUnit, infoArea, infoNumber, infoTitle, leftPoinkoImg,
          myLogAdviceBgLower, myLogAdviceBgMiddleDummy, myLogAdviceBgUpper, progressBar,
          rightPoinkoImg, scrollView, stepCount, stepCountGoal, swipeRefresh,
          todayStepCountIndicator, weatherArea, weatherContainer, weatherDate, weatherDivider,
          weatherFilter, weatherGroup, weatherIcon, weatherMaxTemp, weatherMinTemp,
          weatherPrecipitationProbability, webView, webViewContainer, weeklyStepCountContainer,
          weeklyStepCountIndicator1, weeklyStepCountIndicator2, weeklyStepCountIndicator3,
          weeklyStepCountIndicator4, weeklyStepCountIndicator5, weeklyStepCountIndicator6);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/advice_more when that view is absent, so the message names the
    // layout entry that is missing.
    String missingId = root.getResources().getResourceName(id);
    // Throwing here instead of storing a null means inflate never hands back a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
