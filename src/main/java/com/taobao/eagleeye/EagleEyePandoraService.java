/*
 * Implements the PandoraService lifecycle contract (getName, init, start, stop), but every body
 * throws a RuntimeException instead of doing any work. The message joins this class's name with
 * the class loader that actually defined it and says the class should be loaded by the Pandora
 * Container. A wrong classpath setup therefore fails at first use rather than running quietly.
 * Because the constructor throws as well, no instance can ever reach the lifecycle methods.
 */
package com.taobao.eagleeye;

import com.taobao.pandora.api.service.Context;
import com.taobao.pandora.api.service.PandoraService;
import com.taobao.pandora.common.exception.PandoraException;

public class EagleEyePandoraService implements PandoraService {
    /**
     * Throwing here means any instantiation fails at once, including reflective creation by a
     * service loader. getClassLoader() returns null for classes on the bootstrap path, and string
     * concatenation then prints "null" in the message.
     */
    public EagleEyePandoraService() {
        throw new RuntimeException(
            EagleEyePandoraService.class.getName() + " was loaded by "
                + EagleEyePandoraService.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never yields a name; a caller asking for one gets the same loader diagnostic.
     */
    @Override
    public String getName() {
        throw new RuntimeException(
            EagleEyePandoraService.class.getName() + " was loaded by "
                + EagleEyePandoraService.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The declared PandoraException is never thrown here; the RuntimeException is unchecked, so a
     * catch block for PandoraException alone will not intercept it. The same holds for start and
     * stop below.
     */
    @Override
    public void init(Context context) throws PandoraException {
        throw new RuntimeException(
            EagleEyePandoraService.class.getName() + " was loaded by "
                + EagleEyePandoraService.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void start(Context context) throws PandoraException {
        throw new RuntimeException(
            EagleEyePandoraService.class.getName() + " was loaded by "
                + EagleEyePandoraService.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void stop(Context context) throws PandoraException {
        throw new RuntimeException(
            EagleEyePandoraService.class.getName() + " was loaded by "
                + EagleEyePandoraService.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
