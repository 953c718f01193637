/*
 * Builds a Swing dialog for GB tag operations: a Matching panel at the top (match type, access
 * password, start address, and the tag's EPC, TID and Userdata) above a tabbed pane with Write,
 * Lock and Destroy tabs, all placed by absolute bounds. Each Confirm button gets its own action
 * object. That object receives this dialog, the constructor's epc, tid, userData and startAdd, and
 * the shared match combo; the Write and Lock actions also receive their tab's combos or data pane.
 * The static helpers turn combo indices into byte codes, so they depend on the item order the
 * constructor uses. Item and window listeners are attached last, once every component they take
 * exists.
 */
package GardaRia.Menu;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;

/**
 * Only the four-argument constructor creates the text fields and widgets. After the no-argument
 * constructor, those fields stay null, and only mainPanel, locale and bundle are set.
 */
public class Tag_OptionGB extends JDialog
{
  /**
   * Created as a field initializer, so it exists whichever constructor runs.
   */
  private final JPanel mainPanel = new JPanel();
  private JTextField accessPwdField;
  /**
   * The action and listener classes are used without imports, so they live in GardaRia.Menu and
   * can reach these package-private fields.
   */
  JTextField epcField;
  JTextField tidField;
  JTextField userDataField;
  JTextField writeStartField;
  JTextField destroyPwdField;
  JTextField startAddField;
  JTextField writePwdField;
  JTextField lockPwdField;
  private Locale locale = Locale.getDefault();              //使用系统默认的语言
  /**
   * getBundle throws MissingResourceException when no GardaRia.Language bundle is found, so
   * construction fails. Each getString call below likewise throws on a missing key.
   */
  ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);
  String[] tagValues = new String[3];

  public static void main(String[] args)
  {
    try
    {
      // Uses the no-argument constructor, so the window shows no title and no components.
      Tag_OptionGB dialog = new Tag_OptionGB();
      dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      dialog.setVisible(true);
    } catch (Exception e)
    {
      // Creation errors are only printed; main then returns normally.
      e.printStackTrace();
    }
  }

  /**
   * epc, tid and userData prefill the tag data fields, which the Confirm actions read when
   * clicked. startAdd goes unchanged to every Confirm action, and startAddField still starts at
   * "0000".
   */
  public Tag_OptionGB(String epc,String tid,String userData,int startAdd) 
  {
    setTitle(bundle.getString("GB_Tag_Option"));
    setBounds(100, 100, 707, 403);
    getContentPane().setLayout(new BorderLayout());
    mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
    getContentPane().add(mainPanel, BorderLayout.CENTER);
    // With a null layout, each child appears only at the size its own setBounds call gives it.
    mainPanel.setLayout(null);
    
    JPanel matchPanel = new JPanel();
    matchPanel.setBounds(0, 0, 691, 191);
    matchPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Matching")+":"));
    mainPanel.add(matchPanel);
    matchPanel.setLayout(null);
    
    //匹配类型
    JLabel matchTypeLabel = new JLabel(bundle.getString("Match_type")+":");
    matchTypeLabel.setBounds(10, 46, 96, 15);
    matchPanel.add(matchTypeLabel);
    
    
    // Item order is fixed: index 0 is No_Match, 1 is TID, 2 is EPC, and Userdata0 to Userdata15
    // sit at 3 to 18. getMatchCode relies on exactly this order.
    JComboBox matchCombo = new JComboBox();
    matchCombo.setBounds(90, 43, 96, 21);
    matchCombo.addItem(bundle.getString("No_Match"));
    matchCombo.addItem("TID");
    matchCombo.addItem("EPC");
    matchCombo.addItem("Userdata0");
    matchCombo.addItem("Userdata1");
    matchCombo.addItem("Userdata2");
    matchCombo.addItem("Userdata3");
    matchCombo.addItem("Userdata4");
    matchCombo.addItem("Userdata5");
    matchCombo.addItem("Userdata6");
    matchCombo.addItem("Userdata7");
    matchCombo.addItem("Userdata8");
    matchCombo.addItem("Userdata9");
    matchCombo.addItem("Userdata10");
    matchCombo.addItem("Userdata11");
    matchCombo.addItem("Userdata12");
    matchCombo.addItem("Userdata13");
    matchCombo.addItem("Userdata14");
    matchCombo.addItem("Userdata15");
    matchPanel.add(matchCombo);
    
    //访问密码
    JLabel accessPwdLabel = new JLabel(bundle.getString("Access_PWD")+"(Hex):");
    accessPwdLabel.setBounds(196, 46, 120, 15);
    matchPanel.add(accessPwdLabel);
    
    // Starts empty, unlike the other data fields.
    accessPwdField = new JTextField();
    accessPwdField.setBounds(317, 43, 120, 21);
    matchPanel.add(accessPwdField);
    accessPwdField.setColumns(10);
    
    
    //标签数据
    JLabel tagDataLabel = new JLabel(bundle.getString("Tag_Data")+":");
    tagDataLabel.setBounds(27, 91, 72, 15);
    matchPanel.add(tagDataLabel);
    //EPC
    JLabel epcLabel = new JLabel("EPC:");
    epcLabel.setBounds(55, 116, 54, 15);
    matchPanel.add(epcLabel);
    
    epcField = new JTextField();
    // This placeholder is replaced right away by the epc argument below; tid and userData follow
    // the same pattern.
    epcField.setText("0000");
    epcField.setBounds(119, 113, 197, 21);
    matchPanel.add(epcField);
    epcField.setColumns(10);
    
    epcField.setText(epc);
    //TID
    JLabel tidLabel = new JLabel("TID:");
    tidLabel.setBounds(362, 116, 54, 15);
    matchPanel.add(tidLabel);
    
    tidField = new JTextField();
    tidField.setText("0000");
    tidField.setBounds(426, 113, 211, 21);
    matchPanel.add(tidField);
    tidField.setColumns(10);
    tidField.setText(tid);
    //Userdata
    JLabel userDataLabel = new JLabel("Userdata:");
    userDataLabel.setBounds(27, 152, 72, 15);
    matchPanel.add(userDataLabel);
    
    userDataField = new JTextField();
    userDataField.setText("0000");
    userDataField.setBounds(119, 149, 197, 21);
    matchPanel.add(userDataField);
    userDataField.setColumns(10);
    userDataField.setText(userData);

    //起始地址
    JLabel startAddLabel = new JLabel(bundle.getString("Start_Add")+"(Hex):");
    startAddLabel.setBounds(447, 46, 114, 15);
    matchPanel.add(startAddLabel);
    
    startAddField = new JTextField();
    startAddField.setText("0000");
    startAddField.setBounds(571, 43, 66, 21);
    matchPanel.add(startAddField);
    startAddField.setColumns(10);
    
    JPanel tabPanel = new JPanel();
    tabPanel.setBounds(0, 189, 691, 182);
    mainPanel.add(tabPanel);
    tabPanel.setLayout(null);
    
    // Tabs are added in the order Write, Lock, Destroy, giving them tab indices 0, 1 and 2.
    JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
    tabbedPane.setBounds(0, 0, 691, 180);
    tabPanel.add(tabbedPane);
    
    //标签写
    JPanel writeTab = new JPanel();
    tabbedPane.addTab(bundle.getString("Write"), null, writeTab, null);
    writeTab.setLayout(null);
    
    JPanel writePanel = new JPanel();
    writePanel.setBounds(0, 0, 686, 151);
    writePanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Tag_write")+":"));
    writeTab.add(writePanel);
    writePanel.setLayout(null);
    
    //写入区域
    JLabel writeAreaLabel = new JLabel(bundle.getString("Write_area")+":");
    writeAreaLabel.setBounds(32, 41, 88, 15);
    writePanel.add(writeAreaLabel);
    
    // The 19 items run TID, EPC, Reserve, then Userdata0 to Userdata15. getAreaCode maps these
    // positions, so Userdata0 at index 3 becomes 48.
    JComboBox writeAreaCombo = new JComboBox();
    writeAreaCombo.setBounds(130, 38, 101, 21);
    writeAreaCombo.addItem("TID");
    writeAreaCombo.addItem("EPC");
    writeAreaCombo.addItem("Reserve");
    writeAreaCombo.addItem("Userdata0");
    writeAreaCombo.addItem("Userdata1");
    writeAreaCombo.addItem("Userdata2");
    writeAreaCombo.addItem("Userdata3");
    writeAreaCombo.addItem("Userdata4");
    writeAreaCombo.addItem("Userdata5");
    writeAreaCombo.addItem("Userdata6");
    writeAreaCombo.addItem("Userdata7");
    writeAreaCombo.addItem("Userdata8");
    writeAreaCombo.addItem("Userdata9");
    writeAreaCombo.addItem("Userdata10");
    writeAreaCombo.addItem("Userdata11");
    writeAreaCombo.addItem("Userdata12");
    writeAreaCombo.addItem("Userdata13");
    writeAreaCombo.addItem("Userdata14");
    writeAreaCombo.addItem("Userdata15");
    writePanel.add(writeAreaCombo);
    
    //起始地址
    JLabel startLabel = new JLabel(bundle.getString("Start")+"(Hex):");
    startLabel.setBounds(255, 41, 114, 15);
    writePanel.add(startLabel);
    
    writeStartField = new JTextField();
    // Defaults to 0001, while the match start address defaults to 0000.
    writeStartField.setText("0001");
    writeStartField.setBounds(379, 38, 40, 21);
    writePanel.add(writeStartField);
    writeStartField.setColumns(10);
    
    //写入数据
    JLabel writeDataLabel = new JLabel(bundle.getString("Write_Data")+"(Hex):");
    writeDataLabel.setBounds(255, 82, 114, 15);
    writePanel.add(writeDataLabel);
    
    // A JTextPane rather than a text field, so the write data can span several lines. It starts as
    // eight hex digits.
    JTextPane writeDataPane = new JTextPane();
    writeDataPane.setText("00000000");
    writeDataPane.setBounds(379, 82, 125, 58);
    writePanel.add(writeDataPane);
    
    //确认
    JButton confirmWriteButton = new JButton(bundle.getString("Confirm"));
    // The action reads epcField, tidField and userDataField when clicked, so edits there count.
    confirmWriteButton.addActionListener(new WriteTagAction(this,epc,tid,userData,startAdd,writeAreaCombo,writeDataPane,matchCombo));
    // The action receives the combo and pane objects themselves, not their current selections or
    // text.
    confirmWriteButton.setBounds(523, 53, 93, 23);
    writePanel.add(confirmWriteButton);
    
    //写入密码
    JLabel writePwdLabel = new JLabel(bundle.getString("Write_PWD")+":");
    writePwdLabel.setBounds(49, 82, 71, 15);
    writePanel.add(writePwdLabel);
    
    // No default text, so the field is empty until the user types.
    writePwdField = new JTextField();
    writePwdField.setBounds(130, 79, 66, 21);
    writePanel.add(writePwdField);
    writePwdField.setColumns(10);
    
    JComboBox pcEpcCombo = new JComboBox();
    pcEpcCombo.addItem("PC");
    pcEpcCombo.addItem("EPC");
    // Same bounds as pwdTypeCombo below, so the two overlap. Both are handed to
    // ModeComboListener and HideCombosOnOpenAdapter.
    pcEpcCombo.setBounds(429, 38, 49, 21);
    writePanel.add(pcEpcCombo);
    
    JComboBox pwdTypeCombo = new JComboBox();
    pwdTypeCombo.addItem(bundle.getString("Destroy_PWD"));
    pwdTypeCombo.addItem(bundle.getString("Access_PWD"));
    pwdTypeCombo.setBounds(429, 38, 88, 21);
    writePanel.add(pwdTypeCombo);
    
    JPanel lockTab = new JPanel();
    tabbedPane.addTab(bundle.getString("Lock"), null, lockTab, null);
    
    lockTab.setLayout(null);
    
    JPanel lockPanel = new JPanel();
    lockPanel.setBounds(0, 0, 686, 215);
    lockPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Tag_lock")+":"));
    lockTab.add(lockPanel);
    lockPanel.setLayout(null);
    
    JLabel lockAreaLabel = new JLabel(bundle.getString("Lock_Area")+":");
    lockAreaLabel.setBounds(81, 42, 82, 15);
    lockPanel.add(lockAreaLabel);
    
    //锁定区域
    JComboBox lockAreaCombo = new JComboBox();
    // Uses the same 19 positions as writeAreaCombo, with Area0 to Area15 in place of Userdata0 to
    // Userdata15. getAreaCode therefore serves both; Area5 at index 8 gives 53.
    lockAreaCombo.setBounds(153, 39, 137, 21);
    lockAreaCombo.addItem("TID");
    lockAreaCombo.addItem("EPC");
    lockAreaCombo.addItem("Reserve");
    lockAreaCombo.addItem("Area0");
    lockAreaCombo.addItem("Area1");
    lockAreaCombo.addItem("Area2");
    lockAreaCombo.addItem("Area3");
    lockAreaCombo.addItem("Area4");
    lockAreaCombo.addItem("Area5");
    lockAreaCombo.addItem("Area6");
    lockAreaCombo.addItem("Area7");
    lockAreaCombo.addItem("Area8");
    lockAreaCombo.addItem("Area9");
    lockAreaCombo.addItem("Area10");
    lockAreaCombo.addItem("Area11");
    lockAreaCombo.addItem("Area12");
    lockAreaCombo.addItem("Area13");
    lockAreaCombo.addItem("Area14");
    lockAreaCombo.addItem("Area15");
    lockPanel.add(lockAreaCombo);
    
    //锁定类型
    JLabel lockTypeLabel = new JLabel(bundle.getString("Lock_Type")+":");
    lockTypeLabel.setBounds(76, 89, 87, 15);
    lockPanel.add(lockTypeLabel);
    
    // Item order matches getLockTypeCode: the four plain modes at indices 0 to 3, and the three
    // safe modes at 4 to 6.
    JComboBox lockTypeCombo = new JComboBox();
    lockTypeCombo.addItem(bundle.getString("Read-Write"));
    lockTypeCombo.addItem(bundle.getString("Only-Read"));
    lockTypeCombo.addItem(bundle.getString("Only-Write"));
    lockTypeCombo.addItem(bundle.getString("NoRead-NoWrite"));
    lockTypeCombo.addItem(bundle.getString("Safe_mode_does_not_require_authentication"));
    lockTypeCombo.addItem(bundle.getString("Safe_mode_needs_to_be_authenticated_and_does_not_require_secure_communication"));
    lockTypeCombo.addItem(bundle.getString("Safe_mode_requires_authentication,to_secure_communication"));
    lockTypeCombo.setBounds(153, 86, 137, 21);
    lockPanel.add(lockTypeCombo);
    

    //锁定确认按钮
    JButton lockButton = new JButton(bundle.getString("Confirm"));
    // Shares the same matchCombo instance as the write and destroy actions, so one match choice
    // applies to all three tabs.
    lockButton.addActionListener(new LockTagAction(this,epc,tid,userData,startAdd,lockAreaCombo,
    		lockTypeCombo,matchCombo));
    lockButton.setBounds(389, 85, 116, 23);
    lockPanel.add(lockButton);
    
    //锁定密码
    JLabel lockPwdLabel = new JLabel(bundle.getString("Lock_PWD")+"(Hex):");
    lockPwdLabel.setBounds(320, 42, 104, 15);
    lockPanel.add(lockPwdLabel);
    
    // Like the other password fields, it has no default text.
    lockPwdField = new JTextField();
    lockPwdField.setBounds(405, 39, 100, 21);
    lockPanel.add(lockPwdField);
    lockPwdField.setColumns(10);
    
    JPanel destroyTab = new JPanel();
    tabbedPane.addTab(bundle.getString("Destroy"), null, destroyTab, null);
    destroyTab.setLayout(null);
    
    JPanel destroyPanel = new JPanel();
    destroyPanel.setBounds(0, 0, 686, 215);
    destroyPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Tag_destroy")+":"));
    destroyTab.add(destroyPanel);
    destroyPanel.setLayout(null);
    
    JLabel destroyPwdLabel = new JLabel(bundle.getString("Destroy_PWD")+"(H):");
    destroyPwdLabel.setBounds(85, 47, 114, 15);
    destroyPanel.add(destroyPwdLabel);
    
    destroyPwdField = new JTextField();
    destroyPwdField.setBounds(198, 44, 114, 21);
    destroyPanel.add(destroyPwdField);
    destroyPwdField.setColumns(10);
    
    JButton destoryButton = new JButton(bundle.getString("Confirm"));
    // Beyond the shared values, this action receives only matchCombo. destroyPwdField is reachable
    // only through the dialog reference or package access.
    destoryButton.addActionListener(new DestroyTagAction(this,epc,tid,userData,startAdd,matchCombo));
    destoryButton.setBounds(335, 43, 114, 23);
    destroyPanel.add(destoryButton);
    
    // Added after every addItem call. The automatic first-item selection made while the combos
    // were filled therefore fires no event to these listeners; only later user changes do.
    writeAreaCombo.addItemListener(new ModeComboListener(this, writeAreaCombo, pwdTypeCombo, pcEpcCombo));
    // Registered on the dialog itself and handed the two overlapping combos, so it acts on window
    // events rather than combo changes.
    addWindowListener(new HideCombosOnOpenAdapter(this, pwdTypeCombo, pcEpcCombo));
    pcEpcCombo.addItemListener(new ChannelComboListener(this, pcEpcCombo));
    pwdTypeCombo.addItemListener(new ProtocolComboListener(this, pwdTypeCombo));
  }

  /**
   * Runs only the field initializers: mainPanel, the default locale and the bundle lookup.
   */
  public Tag_OptionGB()
  {
  }

  // 区域下拉框序号转换为区域代码
  static byte getAreaCode(Tag_OptionGB dialog, int index)
  {
    // Index follows the item order of writeAreaCombo and lockAreaCombo: 0 is TID (0), 1 is EPC (16),
    // 2 is Reserve (32), and Userdata0 to Userdata15 sit at 3 to 18 and map to 48 to 63. For example,
    // Userdata5 at index 8 gives 53. Any other index, including -1 for no selection, yields 0, the
    // same as TID. Reordering or inserting combo items changes the codes.
    switch (index)
    {
      // Index 0 (TID) falls through to default, as does any index outside 1 to 18.
      case 1: return 16;
      case 2: return 32;
      case 3: return 48;
      case 4: return 49;
      case 5: return 50;
      case 6: return 51;
      case 7: return 52;
      case 8: return 53;
      case 9: return 54;
      case 10: return 55;
      case 11: return 56;
      case 12: return 57;
      case 13: return 58;
      case 14: return 59;
      case 15: return 60;
      case 16: return 61;
      case 17: return 62;
      case 18: return 63;
      default: return 0;
    }
  }

  // The match combos read No_Match, TID, EPC, Userdata0..15: TID and EPC take the area code one
  // index lower, UserdataN the code at its own index (0x30+N).
  static byte getMatchCode(Tag_OptionGB dialog, int index)
  {
    // Traced cases: No_Match at index 0 gives getAreaCode(-1), which returns 0, the same code as
    // TID. So the result alone cannot tell No_Match from TID. EPC at index 2 gives getAreaCode(1),
    // which returns 16. Userdata3 at index 6 returns 51.
    return getAreaCode(dialog, index > 2 ? index : index - 1);
  }

  // 锁定类型下拉框序号转换为锁定类型代码
  static byte getLockTypeCode(Tag_OptionGB dialog, int index)
  {
    // The four plain lock types map to codes 0 to 3, and the three safe modes to 17, 18 and 19
    // (0x11 to 0x13). For example, index 5 returns 18. Read-Write at index 0, -1 and any unknown
    // index all return 0.
    switch (index)
    {
      case 1: return 1;
      case 2: return 2;
      case 3: return 3;
      case 4: return 17;
      case 5: return 18;
      case 6: return 19;
      default: return 0;
    }
  }
}
