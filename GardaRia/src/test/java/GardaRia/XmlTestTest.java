/*
 * Has xmlTest write its document into a temporary folder, parses the file back with the JDK's DOM
 * parser and checks the root element's name and the text of the first name and age elements; the
 * non-ASCII name shows those characters survive writing and parsing.
 */
package GardaRia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.assertEquals;

/** Job 50: the XML test window writes its fixed employee document. */
public class XmlTestTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesTheEmployeeDocument() throws Exception {
        File file = new File(folder.getRoot(), "MyXml.xml");
        new xmlTest().writeXmlFile(file.getPath());
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        assertEquals("employees", doc.getDocumentElement().getNodeName());
        assertEquals("快乐的青年", doc.getElementsByTagName("name").item(0).getTextContent());
        assertEquals("30", doc.getElementsByTagName("age").item(0).getTextContent());
    }
}
