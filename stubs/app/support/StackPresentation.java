// Stand-in for react-native-screens' Screen.StackPresentation.
package app.support;

public enum StackPresentation {
    PUSH, MODAL, FORM_SHEET
}
