/*
 * Lists the activities that dagger.android can inject. For each abstract
 * @ContributesAndroidInjector method Dagger generates a module named AppActivitiesModule_ plus the
 * method name with a capital first letter, for example splashActivityInjector gives
 * AppActivitiesModule_SplashActivityInjector. That module declares a subcomponent for the returned
 * activity and binds its builder into the class-keyed injector factory map. An activity with no
 * method here has no map entry, so injecting it throws at run time. Dagger reads only the methods'
 * names and return types.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.chat.MainActivity;
import com.beldaza.ui.comments.CommentsActivity;
import com.beldaza.ui.creators.appointment.AppointmentFormActivity;
import com.beldaza.ui.creators.profile.CreatorProfileActivity;
import com.beldaza.ui.creators.profile.CreatorTapeActivity;
import com.beldaza.ui.creators.select.SelectCreatorActivity;
import com.beldaza.ui.creators.select.SelectCreatorsFriendsActivity;
import com.beldaza.ui.goods.buy.BuyGoodsActivity;
import com.beldaza.ui.goods.buy.CartActivity;
import com.beldaza.ui.reg.LoginActivity;
import com.beldaza.ui.reg.PasswordRecoveryActivity;
import com.beldaza.ui.reg.RegistrationActivity;
import com.beldaza.ui.reg.SplashActivity;
import com.beldaza.ui.reservation.FlightReservActivity;
import com.beldaza.ui.reservation.RestaurantReservActivity;
import com.beldaza.ui.userProfile.EditUserProfileActivity;
import com.beldaza.ui.userProfile.UserProfileActivity;
import com.beldaza.ui.userProfile.UserProfileCashbackActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector per screen. UserProfileActivity is contributed as "UserProfileNewActivity" and
 * UserProfileCashbackActivity as "UserProfileActivity", the names the component uses.
 */
@Module
public abstract class AppActivitiesModule {

    /**
     * No modules or scope are given in the annotation, so this subcomponent, like every one below,
     * adds no bindings beyond the seeded activity and injects from the app graph.
     */
    @ContributesAndroidInjector
    abstract SplashActivity splashActivityInjector();

    @ContributesAndroidInjector
    abstract MainActivity mainActivityInjector();

    @ContributesAndroidInjector
    abstract SelectCreatorActivity selectCreatorActivityInjector();

    @ContributesAndroidInjector
    abstract SelectCreatorsFriendsActivity selectCreatorsFriendsActivityInjector();

    @ContributesAndroidInjector
    abstract CreatorProfileActivity creatorProfileActivityInjector();

    @ContributesAndroidInjector
    abstract CreatorTapeActivity creatorTapeActivityInjector();

    /**
     * Renaming this method renames only the generated module; the map key and the subcomponent's
     * name follow the return type UserProfileActivity.
     */
    @ContributesAndroidInjector
    abstract UserProfileActivity userProfileNewActivityInjector();

    @ContributesAndroidInjector
    abstract UserProfileCashbackActivity userProfileActivityInjector();

    @ContributesAndroidInjector
    abstract EditUserProfileActivity editUserProfileActivityInjector();

    @ContributesAndroidInjector
    abstract RegistrationActivity registrationActivityInjector();

    @ContributesAndroidInjector
    abstract LoginActivity loginActivityInjector();

    @ContributesAndroidInjector
    abstract PasswordRecoveryActivity passwordRecoveryActivityInjector();

    @ContributesAndroidInjector
    abstract BuyGoodsActivity buyGoodsActivityInjector();

    @ContributesAndroidInjector
    abstract AppointmentFormActivity appointmentFormActivityInjector();

    @ContributesAndroidInjector
    abstract CommentsActivity commentsActivityInjector();

    /**
     * Each activity may be returned by one method only: a second method for CartActivity would
     * bind the same class key twice and fail the Dagger build.
     */
    @ContributesAndroidInjector
    abstract CartActivity cartActivityInjector();

    @ContributesAndroidInjector
    abstract RestaurantReservActivity restaurantReservActivityInjector();

    @ContributesAndroidInjector
    abstract FlightReservActivity flightReservActivityInjector();
}
