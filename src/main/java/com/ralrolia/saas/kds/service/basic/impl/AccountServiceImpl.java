/*
 * Keeps merchant accounts in a repository but serves every read from an in-memory snapshot built
 * from it. syncData writes only to the repository, while the query methods, isAdmin and
 * checkPwdAndGet read the snapshot, so refreshCache must run after a sync before new accounts are
 * visible; refreshCache also refreshes the session cache. Incoming passwords are AES-decrypted
 * with fixed inputs, then hashed with the account's salt and compared to the stored hash.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.base.enums.basic.BasicErrCodes;
import com.ralrolia.saas.kds.cache.Cache;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.model.basic.AccountCacheModel;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AesUtil;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.PasswordUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.AccountRepository;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.SessionService;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 账号信息
 */
@Component
public class AccountServiceImpl implements AccountService {

    @Autowired
    private AccountRepository accountRepository;
    @Autowired
    private SessionService sessionService;

    /**
     * Holds one AccountCacheModel snapshot; until refreshCache first runs it is empty and every
     * query method returns null.
     */
    private final Cache<AccountCacheModel> cache = new Cache<>();

    /**
     * Fixed inputs passed with the incoming password to AesUtil.decrypt in checkPwdAndGet.
     */
    private static final String SALT = "<AES_SALT>";
    private static final String PASSWORD = "<AES_PASSWORD>";
    private static final String IV_PHRASE = "<AES_IV>";

    @Override
    public boolean dataSynced() {
        // A null count and a count of zero both mean the accounts are not synced.
        Integer count = accountRepository.queryCount();
        return ObjectUtil.isNotNull(count) && count > 0;
    }

    @Override
    public void syncData(List<AccountModel> accountModels) {
        // An empty list leaves the table untouched, so this method never clears accounts;
        // deleteAll does that.
        if (CollectionUtil.isEmpty(accountModels)) {
            return;
        }
        // 全量更新
        accountRepository.delete(accountModels);
        // The delete of the same models runs first so the insert replaces those accounts instead
        // of adding them a second time.
        accountRepository.insert(accountModels);
        // 删除失效数据
        accountRepository.deleteInvalid();
    }

    @Override
    public boolean isAdmin(String accountId) {
        if (StringUtil.isBlank(accountId)) {
            return false;
        }
        AccountModel accountModel = this.query(accountId);
        // Only an isAdmin value equal to the Y code counts; any other value, or an account missing
        // from the cache, gives false.
        return ObjectUtil.isNotNull(accountModel) && StringUtil.equals(YesOrNoEnum.Y.getCode(), accountModel.getIsAdmin());
    }

    @Override
    public void refreshCache() {
        List<AccountModel> accountModels = accountRepository.queryAll();
        AccountCacheModel cacheModel = new AccountCacheModel(accountModels);
        // The whole snapshot is swapped for one rebuilt from every repository row, so accounts
        // gone from the table also leave the cache.
        cache.update(cacheModel);
        // 刷新登录用户信息缓存
        sessionService.update();
    }

    @Override
    public void deleteAll() {
        accountRepository.deleteAll();
    }

    @Override
    public AccountModel checkPwdAndGet(String accountId, String password) {
        // 校验账号存在
        AccountModel accountModel = this.query(accountId);
        // An account absent because the cache has not been built also fails here with
        // ERR_ACCOUNT_NOT_EXIST.
        AssertUtil.isNotNull(accountModel, BasicErrCodes.ERR_ACCOUNT_NOT_EXIST);
        // 校验密码已设置
        if (StringUtil.isBlank(accountModel.getPwdNum()) || StringUtil.isBlank(accountModel.getSalt())) {
            throw new CommonBizException(BasicErrCodes.ERR_PWD_NOT_SET);
        }
        // 密码需解密
        String decryptPwd = AesUtil.decrypt(SALT, PASSWORD, IV_PHRASE, password);
        // A blank decrypt result is rejected, except in mock mode, where the password as passed in
        // is kept and checked directly against the stored hash.
        if (StringUtil.isBlank(decryptPwd)) {
            if (!LocalServerSpringHolder.get().isMock()) {
                throw new CommonBizException(BasicErrCodes.ERR_PWD_INCORRECT);
            }
        } else {
            password = decryptPwd;
        }
        // If PasswordUtil.encrypt of the password with the account's salt differs from pwdNum, the
        // login fails with ERR_PWD_INCORRECT.
        if (BooleanUtil.isFalse(this.checkPassword(password, accountModel.getSalt(), accountModel.getPwdNum()))) {
            throw new CommonBizException(BasicErrCodes.ERR_PWD_INCORRECT);
        }
        return accountModel;
    }

    @Override
    public AccountModel query(String accountId) {
        AccountCacheModel cacheModel = cache.get();
        if (ObjectUtil.isNull(cacheModel)) {
            return null;
        }
        AccountModel accountModel = cacheModel.getByAccountId(accountId);
        return AccountConvert.INSTANCE.convertAccountModel(accountModel);
    }

    @Override
    public List<AccountModel> queryList(List<String> accountIdList) {
        AccountCacheModel cacheModel = cache.get();
        if (ObjectUtil.isNull(cacheModel)) {
            // Null here means the snapshot has not been built, so callers must handle null as well
            // as an empty result.
            return null;
        }
        List<AccountModel> accountModels = cacheModel.getByAccountId(accountIdList);
        return AccountConvert.INSTANCE.convertAccountModelList(accountModels);
    }

    @Override
    public List<AccountModel> queryAll() {
        AccountCacheModel cacheModel = cache.get();
        if (ObjectUtil.isNull(cacheModel)) {
            return null;
        }
        List<AccountModel> accountModels = cacheModel.getAll();
        return AccountConvert.INSTANCE.convertAccountModelList(accountModels);
    }

    /**
     * 校验密码
     *
     * @param plainPlassword     密码
     * @param salt               盐值
     * @param encryptedPlassword 加密后的密码
     */
    private boolean checkPassword(String plainPlassword, String salt, String encryptedPlassword) {
        // AssertUtil rejects any blank argument before hashing; the plain password hashed with the
        // salt must then equal the stored value exactly.
        AssertUtil.isNotBlank(plainPlassword, "密码明文不能为空");
        AssertUtil.isNotBlank(salt, "密码salt不能为空");
        AssertUtil.isNotBlank(encryptedPlassword, "短密码密文不能为空");
        return Objects.equals(encryptedPlassword, PasswordUtil.encrypt(plainPlassword, salt));
    }
}
