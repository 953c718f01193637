/*
 * Small test dialog with one button, plus a method that builds a fixed DOM document holding one
 * employee record and writes it as indented XML to a given path in the gb2312 encoding. The button
 * is wired to an XmlExportAction that holds this dialog, and main shows the dialog on its own.
 * Parser, transformer and file errors in writeXmlFile are printed to standard output rather than
 * thrown.
 */
package GardaRia;

import java.awt.BorderLayout;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class xmlTest extends JDialog {
	private final JPanel contentPanel = new JPanel();
	/**
	 * Each writeXmlFile call replaces doc with a freshly built document.
	 */
	private Document doc;

	public static void main(String[] args) {
		try {
			xmlTest dialog = new xmlTest();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public xmlTest() {
		setTitle("test");
		setBounds(100, 100, 342, 154);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With a null layout, the button is placed by its absolute bounds.
		contentPanel.setLayout(null);
		JButton button1 = new JButton("test");
		button1.addActionListener(new XmlExportAction(this));
		button1.setBounds(107, 37, 93, 23);
		contentPanel.add(button1);
	}

	/**
	 * Builds employees > employee > name, sex and age, then serializes the tree. The path is
	 * opened for writing, which truncates any existing file.
	 */
	public final void writeXmlFile(String path) {
		try {

			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder b = factory.newDocumentBuilder();

			doc = b.newDocument();

		} catch (ParserConfigurationException exp) {
			System.out.println(exp.getMessage());
		}

		Element root = doc.createElement("employees");

		doc.appendChild(root);
		Element employee = doc.createElement("employee");
		Element name = doc.createElement("name");

		name.appendChild(doc.createTextNode("快乐的青年"));

		employee.appendChild(name);
		Element sex = doc.createElement("sex");

		sex.appendChild(doc.createTextNode("m"));

		employee.appendChild(sex);
		Element age = doc.createElement("age");
		age.appendChild(doc.createTextNode("30"));

		employee.appendChild(age);
		root.appendChild(employee);

		TransformerFactory transFactory = TransformerFactory.newInstance();
		try {
			Transformer transformer = transFactory.newTransformer();
			DOMSource source = new DOMSource(doc);
			// 设置代码编码方式
			transformer.setOutputProperty(OutputKeys.ENCODING, "gb2312");

			transformer.setOutputProperty(OutputKeys.INDENT, "yes");

			// 以xml格式输出到文件中
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(path), Charset.forName("gb2312")));
			// The declared encoding matches the writer's charset, so the XML header agrees with
			// the bytes actually written.
			StreamResult result = new StreamResult(pw);
			// The finally block closes the writer, and with it the file, even when transform
			// throws.
			try {
				transformer.transform(source, result);
			} finally {
				pw.close();
			}
			// This message prints only after transform returns without an exception.
			System.out.println("生成XML文件成功!");
		} catch (TransformerConfigurationException e) {
			System.out.println(e.getMessage());
		} catch (IllegalArgumentException ex) {
			System.out.println(ex.getMessage());
		} catch (FileNotFoundException ex) {
			System.out.println(ex.getMessage());
		} catch (TransformerException ex) {
			System.out.println(ex.getMessage());
		}

	}
}
