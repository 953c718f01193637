package GardaRia.Menu;

import javax.swing.JTextField;

/**
 * For the main window's tests (package GardaRia): the package-visible fields of the tag dialogs
 * that those tests type into.
 */
public class MenuDialogFields {
    public static JTextField AccessPwd(Tag_Option d) {
        return d.accessPwdField;
    }

    public static JTextField WriteStart(Tag_Option d) {
        return d.writeStartField;
    }

    public static JTextField DestroyPwd(Tag_Option d) {
        return d.destroyPwdField;
    }

    public static JTextField WriteAddress(Tag_Option6B d) {
        return d.writeAddressField;
    }

    public static JTextField LockAddress(Tag_Option6B d) {
        return d.lockAddressField;
    }

    public static JTextField WritePwd(Tag_OptionGB d) {
        return d.writePwdField;
    }

    public static JTextField WriteStart(Tag_OptionGB d) {
        return d.writeStartField;
    }

    public static JTextField StartAdd(Tag_OptionGB d) {
        return d.startAddField;
    }

    public static JTextField DestroyPwd(Tag_OptionGB d) {
        return d.destroyPwdField;
    }

    public static JTextField MatchContent(ReaderTag_Param d) {
        return d.content6C;
    }

    public static JTextField MatchTid6B(ReaderTag_Param d) {
        return d.matchingTid6B;
    }
}
