/*
 * Menu action that calls writeXmlFile on the supplied xmlTest object with a fixed file path each
 * time it is triggered.
 */
package GardaRia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 导出 XML 文件.
 */
class XmlExportAction implements ActionListener {

    private xmlTest xmlTestObj;

    XmlExportAction(xmlTest xmlTestObj) {
        this.xmlTestObj = xmlTestObj;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        this.xmlTestObj.writeXmlFile("C:\\Users\\demo\\Desktop\\MyXml.xml");

    }
}
