/*
 * Groups the password-flow callbacks with the payloads passed to them: two listener interfaces
 * declare the steps of the forgot-password and change-password flows, and the nested classes are
 * their arguments. Only PasswordUpdated carries data; the other four classes are empty markers
 * whose type alone says which step happened.
 */
package com.norvivan.app.event.password;

public class PasswordEvent {
    public interface ForgotPassword {
        void passwordCreated(PasswordUpdated event);
        void startUpdatePasswordFromTemporary(UpdateFromTemporary event);
        void userForgotPassword(ForgotStart event);
        void passwordChanged(Changed event);
    }

    /**
     * Declares passwordCreated and passwordChanged with the same signatures as ForgotPassword, so
     * a class implementing both interfaces supplies one method for each that serves both flows.
     */
    public interface ChangePassword {
        void startChangePassword(ForceChange event);
        void passwordCreated(PasswordUpdated event);
        void passwordChanged(Changed event);
    }

    public static class PasswordUpdated {
        private String currentPassword;
        private String password;

        private PasswordUpdated() {
        }

        /**
         * The constructor is private, so this factory is the only way to build the event;
         * newPassword is stored in the field that getPassword returns.
         */
        public static PasswordUpdated newEvent(String currentPassword, String newPassword) {
            PasswordUpdated event = new PasswordUpdated();
            event.currentPassword = currentPassword;
            event.password = newPassword;
            return event;
        }

        public String getPassword() {
            return password;
        }

        public String getCurrentPassword() {
            return currentPassword;
        }
    }

    public static class Changed {}
    public static class ForceChange {}
    public static class UpdateFromTemporary {}
    public static class ForgotStart {}
}
