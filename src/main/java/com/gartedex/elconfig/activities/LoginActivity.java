/*
 * Validates a server address, username and password, posts the credentials to that server through
 * Retrofit, and on success lets the user choose RF or LoRa mode before opening the matching main
 * screen. onCreate inflates the layout, binds the view fields, puts the saved base URL back into
 * the address box and, two seconds later, starts a showcase tour over the manual button if it has
 * not been shown before. setViewClicks checks the inputs in a fixed order and saves the base URL
 * in AppPreferences before login() runs. The role dialog then writes the logged-in flag and device
 * type that SplashScreenActivity reads on the next launch.
 */
package com.gartedex.elconfig.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.apinetwork.APIService;
import com.gartedex.elconfig.apinetwork.RetrofitClient;
import com.gartedex.elconfig.loranew.activities.LoraMainActivity;
import com.gartedex.elconfig.models.login.LoginInput;
import com.gartedex.elconfig.models.login.LoginOutput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.maksim88.passwordedittext.PasswordEditText;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Calendar;

import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends Activity {
    // Views are bound in LoginActivity_ViewBinding
    CardView card_ip_port;
    EditText edt_ip_port;
    EditText edt_username;
    PasswordEditText edt_password;
    LinearLayout linear_signin;
    AppCompatCheckBox cb_remember;
    FloatingActionButton fab_usermanual;
    TextView tv_copyright;

    /**
     * setViewClicks fills these before login() runs, and login() builds its request from these
     * fields rather than from the views, so they must be set first.
     */
    String username="",password="",ipPort="";

    /**
     * Preference store shared with SplashScreenActivity. It holds the base URL, tour flag, user id
     * and name, logged-in flag and device type.
     */
    AppPreferences session;

    /**
     * Replaced on every login() call, built from whatever base URL is saved at that moment.
     */
    APIService apiService;
    /**
     * Checked before animating. While it stays false, every gain of window focus runs animateViews
     * again.
     */
    private boolean animationStarted = false;


    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that its interceptors see the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the bound lookups search the inflated layout; the view
        // fields are null until this call.
        ButterKnife.bind(this);
        session = new AppPreferences(this);
        if(!session.getBaseUrl().equalsIgnoreCase("")){
            edt_ip_port.setText(session.getBaseUrl().replace("http://",""));
        }
        // The year comes from the device clock each time the activity is created.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        tv_copyright.setText(currentYear + " - Acme Meters Inc.");
        // Posted to the main thread's queue, so the tour check runs on the UI thread 2000 ms after
        // creation.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty flag means the tour was never shown. showInstructionsTour sets it to
                // "1", so the tour appears only once for a given preference store.
                if(session.getTourShown().equalsIgnoreCase("")){
                    showInstructionsTour();
                }
            }
        }, 2000);
    }

    /**
     * Animates the child views of the login container: buttons are scaled,
     * the other views are translated and faded
     */
    private void animateViews(){

        // These are only starting values. Each loop pass overwrites sleepTime and duration
        // according to the view kind, so only delay stays fixed.
        int sleepTime = 200;
        int duration = 1000;
        int delay = 300;
        ImageView imageView = findViewById(R.id.img_login);
        ViewGroup container = findViewById(R.id.container);
        // Children are staggered by index, with start delay = sleepTime + i * delay. For example,
        // a Button at i = 2 starts after 500 + 2 * 300 = 1100 ms and runs 500 ms, while any other
        // view at i = 2 starts after 200 + 600 = 800 ms and runs 1000 ms.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            boolean isButton = false;
            if (child instanceof Button) {
                isButton = true;
            }
            ViewPropertyAnimatorCompat viewPropertyAnimator = ViewCompat.animate(child);
            if (isButton) {
                sleepTime = 500;
                duration = 500;
                // Animates the scale to 1.0. A button that already has scale 1.0 in the layout
                // shows no change.
                viewPropertyAnimator.scaleY(1.0f);
                viewPropertyAnimator.scaleX(1.0f);
                viewPropertyAnimator.setStartDelay(sleepTime + (i * delay));
            } else {
                sleepTime = 200;
                duration = 1000;
                // translationY sets an absolute target of 20 px (not a shift by 20) and alpha goes
                // to 1.0. A view that is already at these values does not visibly move.
                viewPropertyAnimator.translationY(20.0f);
                viewPropertyAnimator.alpha(1.0f);
                viewPropertyAnimator.setStartDelay(sleepTime + (i * delay));
            }
            viewPropertyAnimator.setDuration(duration);
            // Each view gets its own DecelerateInterpolator, so the motion slows as it nears the
            // target.
            viewPropertyAnimator.setInterpolator(new DecelerateInterpolator());
            viewPropertyAnimator.start();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // super is called only on this path: focus gained while animationStarted is false.
        if (hasFocus && !animationStarted) {
            animateViews();
            super.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * onClick listener for all the buttons used in the activity
     */
    public void setViewClicks(View v){

        // Shared handler for the sign-in row and the manual button, which are wired to it in
        // LoginActivity_ViewBinding and told apart by view id.
        switch (v.getId()){
            case R.id.fab_usermanual:

                Intent manualIntent = new Intent(this,UserManualActivity.class);
                // UserManualActivity.setupPages reads the "from" extra. "UserManual" selects the
                // two-page installation guide, and any other value selects the software guide.
                manualIntent.putExtra("from","UserManual");
                startActivity(manualIntent);
                break;

            case R.id.linear_signin:
                String message = "";
                 ipPort = edt_ip_port.getText().toString();
                 username = edt_username.getText().toString();
                 password = edt_password.getText().toString();
                 ipPort = edt_ip_port.getText().toString();
                // The checks run in this order: the address is non-empty and contains a colon;
                // splitting on colons gives exactly two parts and AppConstants.isValidIp accepts
                // the host; the username is non-empty with no spaces; the password is non-empty.
                // An address ending in a colon splits into one part, because String.split drops
                // trailing empty strings, so it gets the invalid IP message. The port part is
                // never checked as a number.
                if(!ipPort.equalsIgnoreCase("") && ipPort.contains(":")){
                    if(ipPort.contains(":")){
                        String[] hostAndPort = ipPort.split(":");
                        if(hostAndPort.length==2 && AppConstants.isValidIp(hostAndPort[0])){
                            // The base URL is saved before the username and password are checked.
                            // A sign-in rejected for credentials therefore still keeps the new
                            // address for the next launch and for login().
                            session.setBaseUrl("http://"+ipPort);
                            username = edt_username.getText().toString();
                            password = edt_password.getText().toString();
                            // equalsIgnoreCase("") works here as an emptiness test. A username
                            // such as "a b" is rejected for its space.
                            if(!username.equalsIgnoreCase("") && !username.contains(" ")){
                                    if(!password.equalsIgnoreCase("")){
                                        login();
                                    }
                                    else{
                                        message = "Please enter a valid password";
                                    }
                            }else{
                                message = "Please enter valid username";
                            }
                        }else{
                            message = "InValid Ip Address";
                        }
                    }
                    else{
                        message = "Please enter a port number seperated by : ";
                    }
                }else{
                    // This toast is shown directly, so message stays empty and the check below
                    // shows nothing more.
                    Toast.makeText(this,"Please enter Ip Address \neg: 123.456.789.012:8080",Toast.LENGTH_LONG).show();
                }
                // At most one message is set per click, and none when login() was started, so the
                // user sees at most one short toast.
                if(!message.equalsIgnoreCase("")){
                    Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Submits the entered credentials to the configured server
     */
    private void login(){
        // Every callback path below calls hideProgress, so the indicator stays up until the
        // request ends.
        AppConstants.showProgress(this);
        apiService = RetrofitClient.getRetrofit(session.getBaseUrl()).create(APIService.class);
        LoginInput loginInput = new LoginInput();
        loginInput.setUserName(username);
        loginInput.setPassword(password);
        // enqueue sends the request off the main thread. Retrofit on Android delivers onResponse
        // and onFailure on the main thread, so the toasts and the dialog can use views directly.
        retrofit2.Call<LoginOutput> call = apiService.submitLogin(loginInput);
        call.enqueue(new Callback<LoginOutput>() {
            @Override
            public void onResponse(retrofit2.Call<LoginOutput> call, Response<LoginOutput> response) {
                // Retrofit fills body only for successful HTTP codes, so a null body covers error
                // statuses as well as empty replies. Both cases end in the "Invalid Credentials"
                // toast.
                if(response.body()!=null) {
                    AppConstants.hideProgress();
                    // Below API 19 the callback stops here after hiding the progress indicator,
                    // with no session change, dialog or toast.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                        return;
                    // The status is compared ignoring case. On a match, the user id and name are
                    // stored and the method returns before the failure toast.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        session.setUserId(response.body().getData().getUserID());
                        session.setUserName(response.body().getData().getUsername());
                        showRoleDialog();
                        return;
                    } else
                        RetrofitClient.retrofit = null;
                }else{
                    RetrofitClient.retrofit = null;
                    AppConstants.hideProgress();
                }
                // Reached when the status is not "success" or the body is null.
                Toast.makeText(LoginActivity.this, "Invalid Credentials", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(retrofit2.Call<LoginOutput> call, Throwable t) {
                AppConstants.hideProgress();
                // Cleared on network failure, as on the rejected-response paths above, before the
                // user can try again.
                RetrofitClient.retrofit = null;
                Toast.makeText(LoginActivity.this, "Failed to connect to the server : "+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the dialog to choose between RF and LoRa devices
     */
    public void showRoleDialog() {
        // Called on the main thread from the login callback. setCancelable(false) below blocks
        // Back and outside taps, so the user must pick one of the two cards.
        final Dialog dialog = new Dialog(this, R.style.WideDialog);

        //setting custom layout to dialog
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the backgrounds drawn by the
        // dialog_selection layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_selection);

        dialog.setCancelable(false);
        final FrameLayout card_torf = dialog.findViewById(R.id.card_torf);
        final FrameLayout card_tolora = dialog.findViewById(R.id.card_tolora);


        // Both cards mark the session as logged in and store the device type that
        // SplashScreenActivity reads to skip login next time: "RF" opens MainActivity and "LORA"
        // opens LoraMainActivity. Finishing this activity removes the login screen from the back
        // stack.
        card_torf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                session.setLoggedIn("true");
                session.setDeviceType("RF");
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                LoginActivity.this.finish();
            }
        });
        card_tolora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                session.setLoggedIn("true");
                session.setDeviceType("LORA");
                Intent intent = new Intent(LoginActivity.this, LoraMainActivity.class);
                startActivity(intent);
                LoginActivity.this.finish();
            }
        });


        dialog.show();
    }

    /**
     * Below showcaseview code is to display a overlaying information dialog about the installation
     * Only one time it will show
     */
    public void showInstructionsTour(){

        // The target is the manual button, looked up by id in this activity, so the overlay
        // highlights it.
        com.github.amlcurran.showcaseview.targets.ViewTarget target = new com.github.amlcurran.showcaseview.targets.ViewTarget(R.id.fab_usermanual,this);
        ShowcaseView.Builder builder = new ShowcaseView.Builder(this, true);
        builder.setTarget(target);
        builder.setContentTitle("Installation Procedure");
        builder.setContentText("* Please read the instruction before logging into the app.\n* If you already know the process click CLOSE and continue the login process.");
        builder.setStyle(R.style.CustomShowcaseTheme2);
        builder.hideOnTouchOutside();
        builder.build();
        // All four listener callbacks are empty, so showing or closing the overlay has no side
        // effect in this class.
        builder.setShowcaseEventListener(new OnShowcaseEventListener(){

                    @Override
                    public void onShowcaseViewShow(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseViewHide(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseViewTouchBlocked(MotionEvent e) {


                    }
                });
        // The flag is written as soon as the tour is built, not when it is closed, so leaving the
        // screen during the tour still counts as shown.
        session.setTourShown("1");
    }

    /**
     * Plays bubble_bounce on the tapped view. The BubbleInterpolator set here replaces any
     * interpolator declared in the animation resource.
     */
    public void didTapButton(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bubble_bounce);
        com.gartedex.elconfig.Utils.BubbleInterpolator interpolator = new com.gartedex.elconfig.Utils.BubbleInterpolator(0.2, 20);
        animation.setInterpolator(interpolator);
        view.startAnimation(animation);
    }

}
