# Money routes of the stand-in: recharge (billing), withdraw, balance and commission records, shop upgrade.
# A user's balance is store['users'][uid]['amount'], the withdrawable commission is ['point'] (both '0.00' text).
from core import err, need_user, next_id, now, ok, route, store

store.setdefault('payee', {'alipay_name': 'pay@shop.example', 'alipay_img': 'upload/alipay_qrcode.png'})
store.setdefault('recharges', {})      # trade_no -> the recharge credited for it (one per trade number)
store.setdefault('withdrawals', [])    # withdrawal requests, recorded and never paid out
store.setdefault('amount_log', [])     # balance changes (m_amount_change_report)
store.setdefault('commission_log', [])  # commission changes (m_commission_change_report)
store.setdefault('upgrades', [])       # shop-upgrade applications

MIN_WITHDRAW = 10.0     # PutForwardActivity: "提现金额必须大于10元"
SHOP_SHARE = 2          # withdraw_income: the shop's share (percent) of a promoter's (level "1") withdrawal
SYSTEM = {'wallet': 1, 'alipay': 2, 'wechat': 3}          # official share (percent) per channel
CHANNEL = {'1': ('wallet', '余额'), '2': ('alipay', '支付宝'), '3': ('wechat', '微信')}
UPGRADE_FEE = 100.0     # the upgrade rule: type "1", a fee taken from the balance
PAGE = 10


def money(v):
    return '%.2f' % v


def log(table, u, field, change, remark):
    u[field] = money(float(u[field]) + change)
    store[table].append({'user_id': u['user_id'], 'remark': remark, 'change': ('+' if change >= 0 else '') + money(change),
                         'balance': u[field], 'create_time': now()})


def page_of(rows, p):
    page = max(int(p.get('page') or 1), 1)
    return rows[::-1][(page - 1) * PAGE:page * PAGE]


@route('/stub/commission')
def stub_commission(p):
    # Test-only, like /stub/paid: credits the commission a user's customers would have earned him.
    log('commission_log', need_user(p), 'point', float(p.get('amount') or 0), '佣金收入')
    return ok()


@route('/inside/mobile/get_alipay_free')
def get_alipay_free(p):
    return ok(dict(store['payee']))


@route('/api/recharge/trade')
def recharge_trade(p):
    u = need_user(p)
    trade_no = p.get('trade_no', '').strip()
    if not trade_no:
        return err(1005, '请输入交易号')
    if trade_no in store['recharges']:
        return err(2002, '该交易号已充值')
    paid = store['paid_trades'].get(trade_no)
    if paid is None:
        return err(2001, '未查到该笔付款，请核对交易号')
    store['recharges'][trade_no] = {'user_id': u['user_id'], 'trade_no': trade_no, 'amount': money(paid),
                                    'create_time': now()}
    log('amount_log', u, 'amount', paid, '余额充值')
    return ok(msg='充值成功')


def income(u):
    return SHOP_SHARE if u['level'] == '1' else 0


@route('/api/users/costRatio/<user_id>')
def cost_ratio(p):
    u = need_user(p)
    mine = [w for w in store['withdrawals'] if w['user_id'] == u['user_id']]
    customers = {c['user_id'] for c in store['users'].values() if c.get('parent_id') == u['user_id']}
    shopping = sum(float(o.get('amount') or 0) for o in store.get('orders', {}).values() if o.get('user_id') in customers)
    return ok({'withdraw_income': income(u), 'withdraw_defray_system': SYSTEM,
               'info': {'last_time': mine[-1]['create_time'] if mine else '暂无', 'customer_count': str(len(customers)),
                        'customer_shopping': money(shopping), 'preferential_ratio': '0'}})


@route('/api/users/withdraw')
def withdraw(p):
    u = need_user(p)
    if 'withdraw_to' in p:   # GET: the records of one channel ("0" all), newest first
        to = p['withdraw_to']
        rows = [w for w in store['withdrawals'] if w['user_id'] == u['user_id'] and to in ('0', w['withdraw_to'])]
        return ok({'data': page_of(rows, p), 'current_page': p.get('page', '1')})
    kind = p.get('type')
    if kind not in CHANNEL:
        return err(1005, '请选择提现方式')
    try:
        amount = float(p.get('amount', ''))
    except ValueError:
        return err(1005, '请输入提现金额')
    if amount <= MIN_WITHDRAW:
        return err(2003, '提现金额必须大于10元')
    if amount > float(u['point']):
        return err(2004, '可提现金额不足')
    field, name = CHANNEL[kind]
    fee = amount * (income(u) + SYSTEM[field]) / 100
    store['withdrawals'].append({'id': next_id('withdrawals'), 'user_id': u['user_id'], 'withdraw_to': kind,
                                 'amount': money(amount), 'fee': money(fee), 'real': money(amount - fee),
                                 'status': '审核中', 'create_time': now()})
    log('commission_log', u, 'point', -amount, '提现到' + name)
    return ok(msg='提现申请已提交')


@route('/inside/mobile/m_amount_change_report')
def amount_report(p):
    u = need_user(p)
    rows = [r for r in store['amount_log'] if r['user_id'] == u['user_id']]
    return ok({'list': page_of(rows, p) if rows else None})


@route('/inside/mobile/m_commission_change_report')
def commission_report(p):
    u = need_user(p)
    rows = [r for r in store['commission_log'] if r['user_id'] == u['user_id']]
    return ok({'list': page_of(rows, p) if rows else None})


@route('/api/storeRule/upgradeRule/<user_id>')
def upgrade_rule(p):
    u = need_user(p)
    done = u['level'] != '1' or float(u['amount']) >= UPGRADE_FEE
    return ok({'type': '1', 'value': money(UPGRADE_FEE), 'is_finish': 'true' if done else 'false'})


@route('/api/users/upgrade/<user_id>')
def upgrade(p):
    u = need_user(p)
    if u['level'] != '1':
        return err(2005, '您已经是店主')
    contact = {k: p.get(k, '') for k in ('qq', 'wechat', 'mobile')}
    if not any(contact.values()):
        return err(1005, '至少填写一种联系方式')
    if float(u['amount']) < UPGRADE_FEE:
        return err(2004, '账户余额不足，请先充值')
    store['upgrades'].append(dict(contact, user_id=u['user_id'], fee=money(UPGRADE_FEE), create_time=now()))
    log('amount_log', u, 'amount', -UPGRADE_FEE, '升级店铺费')
    u['level'] = '2'
    return ok(msg='升级成功')
