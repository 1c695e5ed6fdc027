/*
 * A lazily created singleton that picks a parser by numeric type: 2 gives a label parser, and null
 * or any other value gives a ticket parser.
 */
package com.ralrolia.saas.kds.printer.template;

import com.ralrolia.saas.kds.printer.template.custom.LabelTemplateParser;
import com.ralrolia.saas.kds.printer.template.custom.TicketTemplateParser;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public class PrinterTemplateFactory {
    private static PrinterTemplateFactory instance;

    private PrinterTemplateFactory(){
    }

    public static PrinterTemplateFactory getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (PrinterTemplateFactory.class) {
                if (instance == null) {
                    instance = new PrinterTemplateFactory();
                }
            }
        }
        return instance;
    }

    public ITicketTemplateParser getTicketTemplateParser(Integer type){
        if(ObjectUtil.isNull(type)){
            return new TicketTemplateParser();
        }
        switch (type){
            case 2:
                return new LabelTemplateParser();
            default:
                return new TicketTemplateParser();
        }
    }
}
