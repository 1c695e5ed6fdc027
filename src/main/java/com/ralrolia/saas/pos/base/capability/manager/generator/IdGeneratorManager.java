/*
 * Lazily builds one manager that holds a single RandomIdGenerator. Callers reach that String
 * generator only through the static getRandomIdGenerator, because getInstance is private. Repeated
 * calls return the same generator object.
 */
package com.ralrolia.saas.pos.base.capability.manager.generator;

public class IdGeneratorManager {

    private static IdGeneratorManager INSTANCE;

    private final IdGenerator<String> randomIdGenerator;

    private IdGeneratorManager() {
        this.randomIdGenerator = new RandomIdGenerator();
    }

    private static IdGeneratorManager getInstance(){
        if(INSTANCE == null){
            synchronized (IdGeneratorManager.class){
                if(INSTANCE == null){
                    INSTANCE = new IdGeneratorManager();
                }
            }
        }
        return INSTANCE;
    }

    public static IdGenerator<String> getRandomIdGenerator(){
        return getInstance().randomIdGenerator;
    }
}
