/*
 * Keeps the current user in memory and reads users and roles by id through Sprinkles queries
 * wrapped in observables that run on subscription. updateCachedUser loads a user and stores it in
 * the cache as it is emitted. checkUserPermission and getCachedUser answer only from that cache,
 * so they reflect nothing until such an observable has been subscribed. updateUserFromRemote
 * copies server details onto a local user and persists it through the parent save.
 */
package com.norvivan.library.legacy.data.dao;

import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.api.response.object.UserDetails;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

import se.emilsjolander.sprinkles.Query;

public class SecurityDBService extends PersistenceService {

    // In-memory cache of the current user
    private User mCachedUser;

    /**
     * After this, getCachedUser returns null and every permission check returns false until the
     * cache is loaded again.
     */
    public void removeCachedData() {
        mCachedUser = null;
    }

    public User getCachedUser() {
        return mCachedUser;
    }

    public Observable<User> updateCachedUser(String userID) {
        // The cache is written only when the returned observable is subscribed and emits; if the
        // query yields null, the cache is set to null.
        return getUser(userID).doOnNext(new Action1<User>() {
            @Override
            public void call(User user) {
                mCachedUser = user;
            }
        });
    }

    public Observable<User> getUser(final String userID) {
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override
            public void call(Subscriber<? super User> subscriber) {
                ThreadUtils.errorOnUIThread();
                User user;
                try {
                    // A failed query sends a wrapped error and returns, so no value follows it.
                    user = Query.one(User.class, "select * from users where u_id = ?", userID).get();
                } catch (Exception e) {
                    subscriber.onError(TSYSException.wrappedException("Unable to get user", e));
                    return;
                }
                subscriber.onNext(user);
                subscriber.onCompleted();
            }
        });
    }

    public boolean checkUserPermission(Permission permission) {
        // With no cached user the answer is false, whatever the permission.
        return mCachedUser != null && mCachedUser.grantedPermissions().hasPermission(permission);
    }

    public Observable<User> updateUserFromRemote(final User user, final UserDetails userDetails) {
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override
            public void call(Subscriber<? super User> subscriber) {
                ThreadUtils.errorOnUIThread();
                // The given user object is changed in place before the save, so the caller's
                // instance carries the remote values even if the save then fails; the status text
                // goes through setStatusFromApiString.
                user.setUserID(userDetails.userID);
                user.setFirstName(userDetails.firstName);
                user.setLastName(userDetails.lastName);
                user.setEmail(userDetails.emailID);
                user.setCompanyName(userDetails.companyName);
                user.setRoleName(userDetails.roleName);
                user.setRoleID(userDetails.roleID);
                user.setStatusFromApiString(userDetails.userStatus);
                user.setDepartment(userDetails.department);
                user.setPhoneNumber(userDetails.phoneNumber);
                subscriber.onNext(user);
                subscriber.onCompleted();
            }
        }).flatMap(new Func1<User, Observable<? extends User>>() {
            @Override
            public Observable<? extends User> call(User user) {
                // The emitted user is whatever the parent save emits.
                return save(user);
            }
        });
    }

    public Observable<Role> getRole(final int roleID) {
        return Observable.create(new Observable.OnSubscribe<Role>() {
            @Override
            public void call(Subscriber<? super Role> subscriber) {
                ThreadUtils.errorOnUIThread();
                // The role id is bound as a query argument, and whatever the query returns, null
                // included, is emitted without a check.
                Role role = Query.one(Role.class, "select * from roles where r_id = ?", roleID).get();
                subscriber.onNext(role);
                subscriber.onCompleted();
            }
        });
    }
}
